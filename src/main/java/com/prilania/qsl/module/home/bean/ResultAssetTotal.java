/*
 * Extends BasicBean with a data payload: an overall asset string, a chainRate, an untyped
 * JsonObject and two lists of AssetTotalBean, each item holding a name, an asset amount and a yoy
 * value. Every setter assigns its field and returns the object it was called on, so calls can be
 * chained. Getters return the stored references, lists included, without copying.
 */
package com.prilania.qsl.module.home.bean;

import com.prilania.qsl.base.BasicBean;
import com.google.gson.JsonObject;

import java.util.List;

public class ResultAssetTotal extends BasicBean {

    /**
     * data : {"asset":"人民币64.34亿","chainRate":"无","classAssetTotalDataCityList":[{"asset":"29.20亿","name":"北京市","yoy":"无"},{"asset":"©2814.538万","name":"重庆市","yoy":"无"},{"asset":"©2814.538万","name":"南京市","yoy":"无"}],"classAssetTotalDataTypeList":[{"asset":"29.20亿","name":"住宅","yoy":"无"},{"asset":"©2814.538万","name":"商业","yoy":"无"},{"asset":"©2814.538万","name":"商务","yoy":"无"}],"secretData":{}}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * asset : 人民币64.34亿
         * chainRate : 无
         * classAssetTotalDataCityList : [{"asset":"29.20亿","name":"北京市","yoy":"无"},{"asset":"©2814.538万","name":"重庆市","yoy":"无"},{"asset":"©2814.538万","name":"南京市","yoy":"无"}]
         * classAssetTotalDataTypeList : [{"asset":"29.20亿","name":"住宅","yoy":"无"},{"asset":"©2814.538万","name":"商业","yoy":"无"},{"asset":"©2814.538万","name":"商务","yoy":"无"}]
         * secretData : {}
         */

        public String asset;
        public String chainRate;
        public JsonObject secretData;
        /**
         * The City and Type lists hold the same item type, so code that handles one handles the
         * other; either list is null when never assigned.
         */
        public List<AssetTotalBean> classAssetTotalDataCityList;
        public List<AssetTotalBean> classAssetTotalDataTypeList;

        public String getAsset() {
            return asset;
        }

        /**
         * Example: data.setAsset(a).setChainRate(r) sets both fields on the same DataBean, because
         * each setter returns this.
         */
        public DataBean setAsset(String asset) {
            this.asset = asset;
            return this;
        }

        public String getChainRate() {
            return chainRate;
        }

        public DataBean setChainRate(String chainRate) {
            this.chainRate = chainRate;
            return this;
        }

        public JsonObject getSecretData() {
            return secretData;
        }

        public DataBean setSecretData(JsonObject secretData) {
            this.secretData = secretData;
            return this;
        }

        public List<AssetTotalBean> getClassAssetTotalDataCityList() {
            return classAssetTotalDataCityList;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show through this bean.
         */
        public DataBean setClassAssetTotalDataCityList(List<AssetTotalBean> classAssetTotalDataCityList) {
            this.classAssetTotalDataCityList = classAssetTotalDataCityList;
            return this;
        }

        public List<AssetTotalBean> getClassAssetTotalDataTypeList() {
            return classAssetTotalDataTypeList;
        }

        public DataBean setClassAssetTotalDataTypeList(List<AssetTotalBean> classAssetTotalDataTypeList) {
            this.classAssetTotalDataTypeList = classAssetTotalDataTypeList;
            return this;
        }

        /**
         * One list entry. All three values are display strings, and some sample values carry extra
         * symbols and unit text, so they must be parsed before any arithmetic.
         */
        public static class AssetTotalBean {
            /**
             * asset : 29.20亿
             * name : 北京市
             * yoy : 无
             */

            public String asset;
            public String name;
            public String yoy;

            public String getName() {
                return name;
            }

            public AssetTotalBean setName(String name) {
                this.name = name;
                return this;
            }

            public String getAsset() {
                return asset;
            }

            public AssetTotalBean setAsset(String asset) {
                this.asset = asset;
                return this;
            }

            public String getYoy() {
                return yoy;
            }

            public AssetTotalBean setYoy(String yoy) {
                this.yoy = yoy;
                return this;
            }
        }
    }
}
