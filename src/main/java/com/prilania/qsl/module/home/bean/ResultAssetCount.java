/*
 * Extends BasicBean with a data payload made of area and asset totals held as strings. It also
 * holds two lists that share the item type AssetCountBean, and each item carries its own totals, a
 * rate and a name.
 */
package com.prilania.qsl.module.home.bean;

import com.prilania.qsl.base.BasicBean;

import java.util.List;

public class ResultAssetCount extends BasicBean {

    public DataBean data;

    public static class DataBean {

        public String areaTotal;
        public String assetTotal;
        public List<AssetCountBean> classAssetCountDataCityList;
        public List<AssetCountBean> classAssetCountDataTypeList;
        public static class AssetCountBean {

            public String areaTotal;
            public String assetTotal;
            public String assetNumRate;
            public String name;
        }
    }
}
