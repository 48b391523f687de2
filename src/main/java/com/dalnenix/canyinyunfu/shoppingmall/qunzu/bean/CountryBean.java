/*
 * Holds a country's id, name and pinyin, plus a selection flag. Equality compares only id and
 * name, so a selected and an unselected copy are equal. The hash uses only id, which stays
 * consistent because equal beans always share an id.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean;

import java.util.Objects;

public class CountryBean {

        public String id;
        public String name;
        /**
         * Defaults to an empty string, so pinyin is never null unless it is assigned null.
         */
        public String pinyin="";

        public boolean isSelect=false;

        @Override
        public String toString() {
                return "CountryBean{" +
                        "id='" + id + '\'' +
                        ", name='" + name + '\'' +
                        ", pinyin='" + pinyin + '\'' +
                        ", isSelect=" + isSelect +
                        '}';
        }

        @Override
        public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof CountryBean)) return false;
                CountryBean that = (CountryBean) o;
                return Objects.equals(id, that.id) && Objects.equals(name, that.name);
        }

        @Override
        public int hashCode() {
                // Two beans with the same id but different names share a hash yet are not equal.
                return Objects.hash( id);
        }
}
