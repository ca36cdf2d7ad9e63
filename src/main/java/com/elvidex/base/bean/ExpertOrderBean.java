/*
 * Holds what an expert order form needs: the expert's name, avatar, position, rating and project
 * names, a goods_id, and a goods block with a price string and a list of options. Each option
 * implements the picker library's IPickerViewData, so an option list can be handed straight to a
 * picker, which takes each option's text from its title while the id stays available for the
 * caller to read back.
 */
package com.elvidex.base.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

public class ExpertOrderBean {
    private String name;
    private String avatar;
    private String position;
    private float level;
    private String project_names;
    /**
     * goods_id sits beside the goods block, which itself carries no id.
     */
    private int goods_id;
    private GoodsBean goods;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public String getProject_names() {
        return project_names;
    }

    public void setProject_names(String project_names) {
        this.project_names = project_names;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public static class GoodsBean {
        private String marketprice;
        /**
         * May be null or empty; nothing here guards a picker against either.
         */
        private List<OptionsBean> options;

        public String getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public static class OptionsBean implements IPickerViewData {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Returns title unchanged, so the picker's text for an option is whatever title holds,
             * null included.
             */
            @Override
            public String getPickerViewText() {
                return title;
            }
        }
    }
}
