/*
 * Holds a draw result: an int result_code, a name, and the goods_tile and goods_thumb strings also
 * found on LiveLuckdrawListBean.ActivityBean. Accessors pass values through unchanged, and
 * result_code reads 0 until set.
 */
package com.elvidex.base.bean;

public class LiveLuckdrawResultBean {
    private int result_code;
    private String name;
    private String goods_tile;
    private String goods_thumb;

    public int getResult_code() {
        return result_code;
    }

    public void setResult_code(int result_code) {
        this.result_code = result_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoods_tile() {
        return goods_tile;
    }

    public void setGoods_tile(String goods_tile) {
        this.goods_tile = goods_tile;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }
}
