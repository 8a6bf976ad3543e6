/*
 * Holds a list of project rows that can each be flattened into an Android Parcel and rebuilt from
 * it, so a row can be passed between Android components in a Bundle or Intent. A row is rebuilt
 * through CREATOR, which calls the Parcel constructor. That constructor must read the fields in
 * exactly the order that writeToParcel writes them.
 */
package com.prilania.qsl.module.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.prilania.qsl.base.BasicBean;

import java.util.List;

public class ResultProjectList extends BasicBean {

    /**
     * Stays null until assigned; each element is an independent Parcelable row.
     */
    public List<DataBean> data;


    public static class DataBean implements Parcelable {

        public String assetProjectId;
        public String assetProjectName;
        public String cityName;
        public String regionName;
        public String regionCode;
        public String lastChainMonth;
        public String operatingArea;
        /**
         * The three booleans travel as single bytes: 1 for true and 0 for false.
         */
        public boolean chainStatus;
        public String lastReportDate;
        public boolean reportStatus;
        public boolean stickStatus;


        /**
         * Reads in the same order as writeToParcel. Adding a field to one method but not the other
         * shifts every later value; for example, regionCode would land in regionName.
         */
        protected DataBean(Parcel in) {
            assetProjectId = in.readString();
            assetProjectName = in.readString();
            cityName = in.readString();
            regionName = in.readString();
            regionCode = in.readString();
            lastChainMonth = in.readString();
            operatingArea = in.readString();
            // Any non-zero byte reads as true, so a written 1 comes back as true and a written 0
            // as false.
            chainStatus = in.readByte() != 0;
            lastReportDate = in.readString();
            reportStatus = in.readByte() != 0;
            stickStatus = in.readByte() != 0;

        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(assetProjectId);
            dest.writeString(assetProjectName);
            dest.writeString(cityName);
            dest.writeString(regionName);
            dest.writeString(regionCode);
            dest.writeString(lastChainMonth);
            dest.writeString(operatingArea);
            dest.writeByte((byte) (chainStatus ? 1 : 0));
            dest.writeString(lastReportDate);
            dest.writeByte((byte) (reportStatus ? 1 : 0));
            dest.writeByte((byte) (stickStatus ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // Reports no special content, since no file descriptors are written into the Parcel.
            return 0;
        }

        /**
         * Android finds this static field by its name when unmarshalling. newArray only allocates
         * the array, so every slot starts as null.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
