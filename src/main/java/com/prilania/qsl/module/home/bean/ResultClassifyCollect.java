/*
 * Extends BasicBean with a classification payload. DataBean holds two ClassifyCollectDtoBean
 * groups, named City and Type by field, plus an untyped JsonObject. Each group carries eight
 * category beans, and each category pairs summary strings with a list of per-name entries. Only
 * DataBean and ClassifyCollectDtoBean implement Parcelable; the category beans are plain holders.
 */
package com.prilania.qsl.module.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.prilania.qsl.base.BasicBean;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * 分类统计info
 */

public class ResultClassifyCollect extends BasicBean {


    /**
     * data : {"classifyCollectCityDto":{  }}
     */

    public DataBean data;
    public static class DataBean implements Parcelable {
        /**
         * classifyCollectCityDto : {"classAssetCount":{"areaTotal":"6434170491.93","assetTotal":"70","classAssetCountDataList":[{"areaTotal":"29207199623.5","assetTotal":"70","name":"北京市"},{"areaTotal":"2185862883.8","assetTotal":"24","name":"重庆市"},{"areaTotal":"2814152562.77","assetTotal":"24","name":"南京市"}]},"classAssetTotal":{"asset":"6434170491.93","chainRate":"0","classAssetTotalDataList":[{"asset":"29207199623.5","name":"北京市","yoy":"80%"},{"asset":"2185862883.8","name":"重庆市","yoy":"20%"},{"asset":"2814152562.77","name":"南京市","yoy":"20%"}]},"classDebit":{},"classExpenditure":{},"classIncome":{},"classInverstRate":{},"classNetProFit":{},"classRight":{}}
         * classifyCollectTypeDto : {"classAssetCount":{"areaTotal":"6434170491.93","assetTotal":"70","classAssetCountDataList":[{"areaTotal":"29207199623.5","assetTotal":"70","name":"住宅"},{"areaTotal":"2185862883.8","assetTotal":"24","name":"商业"},{"areaTotal":"2814152562.77","assetTotal":"24","name":"商务"}]},"classAssetTotal":{"asset":"6434170491.93","chainRate":"0","classAssetTotalDataList":[{"asset":"29207199623.5","name":"住宅","yoy":"80%"},{"asset":"2185862883.8","name":"商业","yoy":"20%"},{"asset":"2814152562.77","name":"商务","yoy":"20%"}]},"classDebit":{},"classExpenditure":{},"classIncome":{},"classInverstRate":{},"classNetProFit":{},"classRight":{}}
         * secretData : {}
         */

        public ClassifyCollectDtoBean classifyCollectCityDto;
        /**
         * Both groups use the same bean type, so the City and Type groups expose the same category
         * fields and differ only in the names inside their lists.
         */
        public ClassifyCollectDtoBean classifyCollectTypeDto;
        public JsonObject secretData;

        /**
         * Protected and taking a Parcel, this is the only constructor, so new DataBean() does not
         * compile; it reads nothing from the Parcel.
         */
        protected DataBean(Parcel in) {
        }
        /**
         * createFromParcel goes through the constructor above and therefore yields a DataBean
         * whose fields are all null.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 means the parcelled form holds no file descriptors.
            return 0;
        }
        /**
         * Writes nothing and the constructor reads nothing, so the three fields are not carried
         * through a Parcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        /**
         * Holds one grouping's eight categories. In the sample only classAssetCount and
         * classAssetTotal are filled and the other six arrive as empty objects, so their summary
         * strings and lists can be null.
         */
        public static class ClassifyCollectDtoBean implements Parcelable {

            /**
             * classAssetCount : {"areaTotal":"6434170491.93","assetTotal":"70","classAssetCountDataList":[{"areaTotal":"29207199623.5","assetTotal":"70","name":"北京市"},{"areaTotal":"2185862883.8","assetTotal":"24","name":"重庆市"},{"areaTotal":"2814152562.77","assetTotal":"24","name":"南京市"}]}
             * classAssetTotal : {"asset":"6434170491.93","chainRate":"0","classAssetTotalDataList":[{"asset":"29207199623.5","name":"北京市","yoy":"80%"},{"asset":"2185862883.8","name":"重庆市","yoy":"20%"},{"asset":"2814152562.77","name":"南京市","yoy":"20%"}]}
             * classDebit : {}
             * classExpenditure : {}
             * classIncome : {}
             * classInverstRate : {}
             * classNetProFit : {}
             * classRight : {}
             */

            public ClassAssetCountBean classAssetCount;
            public ClassAssetTotalBean classAssetTotal;
            public ClassDebitBean classDebit;
            public ClassExpenditureBean classExpenditure;
            public ClassIncomeBean classIncome;
            public ClassInverstRateBean classInverstRate;
            public ClassNetProFitBean classNetProFit;
            public ClassRightBean classRight;

            /**
             * Follows the same pattern as DataBean: this protected constructor is the only one and
             * reads nothing from the Parcel.
             */
            protected ClassifyCollectDtoBean(Parcel in) {
            }
            public static final Creator<ClassifyCollectDtoBean> CREATOR = new Creator<ClassifyCollectDtoBean>() {
                @Override
                public ClassifyCollectDtoBean createFromParcel(Parcel in) {
                    return new ClassifyCollectDtoBean(in);
                }

                @Override
                public ClassifyCollectDtoBean[] newArray(int size) {
                    return new ClassifyCollectDtoBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes nothing, so the eight category references are not carried through a Parcel,
             * and the category classes are not Parcelable themselves.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }

            /**
             * Holds the counts for one grouping: areaTotal and assetTotal at the top, then one
             * entry per name. In the sample the top assetTotal is 70 while the entries hold 70, 24
             * and 24, which add up to 118, so the top value cannot be assumed to be the sum of the
             * entries.
             */
            public static  class ClassAssetCountBean {
                /**
                 * areaTotal : 6434170491.93
                 * assetTotal : 70
                 * classAssetCountDataList : [{"areaTotal":"29207199623.5","assetTotal":"70","name":"北京市"},{"areaTotal":"2185862883.8","assetTotal":"24","name":"重庆市"},{"areaTotal":"2814152562.77","assetTotal":"24","name":"南京市"}]
                 */

                public String areaTotal;
                public String assetTotal;
                /**
                 * Each entry repeats areaTotal and assetTotal as strings holding decimal or
                 * integer text, such as 29207199623.5 and 70, so they must be parsed before
                 * summing.
                 */
                public List<ClassAssetCountDataListBean> classAssetCountDataList;

                public static  class ClassAssetCountDataListBean {
                    /**
                     * areaTotal : 29207199623.5
                     * assetTotal : 70
                     * name : 北京市
                     */

                    public String areaTotal;
                    public String assetTotal;
                    public String name;
                }
            }

            /**
             * Holds asset amounts as decimal strings, a chainRate, and per-name entries whose yoy
             * is percent text such as 80%.
             */
            public static  class ClassAssetTotalBean {
                /**
                 * asset : 6434170491.93
                 * chainRate : 0
                 * classAssetTotalDataList : [{"asset":"29207199623.5","name":"北京市","yoy":"80%"},{"asset":"2185862883.8","name":"重庆市","yoy":"20%"},{"asset":"2814152562.77","name":"南京市","yoy":"20%"}]
                 */

                public String asset;
                public String chainRate;
                public List<ClassAssetTotalDataListBean> classAssetTotalDataList;

                public static  class ClassAssetTotalDataListBean {
                    /**
                     * asset : 29207199623.5
                     * name : 北京市
                     * yoy : 80%
                     */

                    public String asset;
                    public String name;
                    public String yoy;
                }
            }

            /**
             * Holds debt totals as debit and chainRate, with per-name entries that hold debit and
             * yoy.
             */
            public static  class ClassDebitBean {

                public String chainRate;
                public List<ClassDebitDataListBean> classDebitDataList;
                public String debit;

                public static  class ClassDebitDataListBean {


                    public String debit;
                    public String name;
                    public String yoy;
                }
            }

            /**
             * The sample amounts end with a unit character, so expenditure values are display
             * text, not numbers.
             */
            public static  class ClassExpenditureBean {
                /**
                 * chainRate : 0
                 * classExpenditureDataList : [{"expenditure":"531.04万","name":"北京市","yoy":"0"},{"expenditure":"45.64万","name":"重庆市","yoy":"0"},{"expenditure":"44.25万","name":"南京市","yoy":"0"}]
                 * expenditure : 653.66万
                 */

                public String chainRate;
                public String expenditure;
                public List<ClassExpenditureDataListBean> classExpenditureDataList;

                public static  class ClassExpenditureDataListBean {
                    /**
                     * expenditure : 531.04万
                     * name : 北京市
                     * yoy : 0
                     */

                    public String expenditure;
                    public String name;
                    public String yoy;
                }
            }

            /**
             * Has the same shape as the expenditure category, with income in place of expenditure.
             * In the sample the total 1011.28 equals the sum of its entries, 887.52 + 62.53 +
             * 61.23.
             */
            public static  class ClassIncomeBean {
                /**
                 * chainRate : 0
                 * classIncomeDataList : [{"income":"887.52万","name":"北京市","yoy":"0"},{"income":"62.53万","name":"重庆市","yoy":"0"},{"income":"61.23万","name":"南京市","yoy":"0"}]
                 * income : 1011.28万
                 */

                public String chainRate;
                public String income;
                public List<ClassIncomeDataListBean> classIncomeDataList;

                public static  class ClassIncomeDataListBean {
                    /**
                     * income : 887.52万
                     * name : 北京市
                     * yoy : 0
                     */

                    public String income;
                    public String name;
                    public String yoy;
                }
            }

            public static  class ClassInverstRateBean {
                /**
                 * chainRate : 0%
                 * classInverstRate : 0%
                 * classInverstRateDataList : [{"chainRate":"0","classInverstRate":"0%","name":"北京市"},{"chainRate":"0","classInverstRate":"0%","name":"重庆市"},{"chainRate":"0","classInverstRate":"0%","name":"南京市"}]
                 */

                public String chainRate;
                /**
                 * Has the same name as the enclosing field classInverstRate, so the sample JSON
                 * nests a classInverstRate string inside a classInverstRate object.
                 */
                public String classInverstRate;
                public List<ClassInverstRateDataListBean> classInverstRateDataList;

                public static  class ClassInverstRateDataListBean {
                    /**
                     * chainRate : 0
                     * classInverstRate : 0%
                     * name : 北京市
                     */

                    public String chainRate;
                    public String classInverstRate;
                    public String name;
                }
            }

            /**
             * Only the list entries carry netProFitRate; the summary level holds just netProFit
             * and chainRate.
             */
            public static  class ClassNetProFitBean {

                public String chainRate;
                public List<ClassNetProFitDataListBean> classNetProFitDataList;
                public String netProFit;

                public static  class ClassNetProFitDataListBean {

                    public String name;
                    public String netProFit;
                    public String netProFitRate;
                }
            }

            /**
             * Has no chainRate and keeps yoy at both the summary level and the entry level.
             */
            public static  class ClassRightBean {
                /**
                 * classRightDataList : [{"name":"北京市","right":"0","yoy":"0%"},{"name":"重庆市","right":"0","yoy":"0%"},{"name":"南京市","right":"0","yoy":"0%"}]
                 * right : 0
                 * yoy : 0%
                 */

                public List<ClassRightDataListBean> classRightDataList;
                public String right;
                public String yoy;

                public static  class ClassRightDataListBean {
                    /**
                     * name : 北京市
                     * right : 0
                     * yoy : 0%
                     */

                    public String name;
                    public String right;
                    public String yoy;
                }
            }
        }
    }
}
