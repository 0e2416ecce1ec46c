package com.obsavex.clear.entity.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * 微信、QQ、短视频的路径规则（见 Rule），hash 唯一，同一规则重复写入时覆盖
 */
@Entity
public class RuleBean {

    @Id
    private Long id;

    /**
     * Writing a rule whose hash is already stored conflicts with the old row.
     */
    @Unique
    public int hash;

    public int tp;

    public String ti;

    public String pk;

    // 路径各级目录，"#" 开头的为正则
    @Convert(converter = PtConverter.class, columnType = String.class)
    public List<String> pt;

    public RuleBean(Long id, int hash, int tp, String ti, String pk, List<String> pt) {
        this.id = id;
        this.hash = hash;
        this.tp = tp;
        this.ti = ti;
        this.pk = pk;
        this.pt = pt;
    }

    public RuleBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getHash() {
        return this.hash;
    }

    public void setHash(int hash) {
        this.hash = hash;
    }

    public int getTp() {
        return this.tp;
    }

    public void setTp(int tp) {
        this.tp = tp;
    }

    public String getTi() {
        return this.ti;
    }

    public void setTi(String ti) {
        this.ti = ti;
    }

    public String getPk() {
        return this.pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public List<String> getPt() {
        return this.pt;
    }

    public void setPt(List<String> pt) {
        this.pt = pt;
    }

    /**
     * pt 以 JSON 数组存储
     */
    public static class PtConverter implements PropertyConverter<List<String>, String> {

        /**
         * One shared Gson instance serves every conversion; Gson instances are thread-safe.
         */
        private static final Gson GSON = new Gson();

        @Override
        public List<String> convertToEntityProperty(String databaseValue) {
            // A NULL column gives a null list, not an empty one.
            if (databaseValue == null) {
                return null;
            }
            // The anonymous TypeToken keeps the List<String> element type available to Gson at
            // runtime.
            return GSON.fromJson(databaseValue, new TypeToken<List<String>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<String> entityProperty) {
            // A null list is stored as SQL NULL, so null and empty lists stay apart after a round
            // trip; for example, ["a","#b.*"] is stored as that JSON text.
            return entityProperty == null ? null : GSON.toJson(entityProperty);
        }
    }
}
