/*
 * Holds a response made of a message, an int code and one DataBean, with plain getters and setters
 * and no checks. DataBean carries the ints jifen and zong_jifen, the string shengwu, and ten
 * nested beans that share one shape: an int jifen and an int type. Nothing is computed, and every
 * value is returned as it was set, so an unset int reads 0 and an unset object or string reads
 * null. Callers must handle a null DataBean, or a null nested bean, before reading inner values.
 */
package com.valtefen.chatlive.ui.home_myself.bean;

public class MyScoresBean {
    private String msg;
    /**
     * Because code is a primitive int, an unset code reads 0 and can't be told apart from a real
     * 0.
     */
    private int code;
    /**
     * This stays null until setData is called; getData never creates a DataBean.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The class is static, so a DataBean can be created and filled without any MyScoresBean
     * instance.
     */
    public static class DataBean {
        private int jifen;
        /**
         * zong_jifen is stored next to jifen; neither is derived from the other or from the nested
         * beans.
         */
        private int zong_jifen;
        /**
         * shengwu is the only string in DataBean and reads null until it is set.
         */
        private String shengwu;
        /**
         * Each field from here down holds its own nested object; none shares state with another or
         * with the totals above.
         */
        private UserTypeBean user_type;
        private ShopTypeBean shop_type;
        private WenzhenTypeBean wenzhen_type;
        private BuxingTypeBean buxing_type;
        private PinlunTypeBean pinlun_type;
        private YuyueTypeBean yuyue_type;
        private ZhiboTypeBean zhibo_type;
        private GuankanTypeBean guankan_type;
        private LiulanTypeBean liulan_type;
        private FenxiangJifenBean fenxiang_jifen;

        /**
         * The accessors below pass values straight through, with no range checks, so negative or
         * zero values are kept as given.
         */
        public int getZong_jifen() {
            return zong_jifen;
        }

        public void setZong_jifen(int zong_jifen) {
            this.zong_jifen = zong_jifen;
        }

        public int getJifen() {
            return jifen;
        }

        public void setJifen(int jifen) {
            this.jifen = jifen;
        }

        public String getShengwu() {
            return shengwu;
        }

        public void setShengwu(String shengwu) {
            this.shengwu = shengwu;
        }

        public UserTypeBean getUser_type() {
            return user_type;
        }

        public void setUser_type(UserTypeBean user_type) {
            this.user_type = user_type;
        }

        public ShopTypeBean getShop_type() {
            return shop_type;
        }

        public void setShop_type(ShopTypeBean shop_type) {
            this.shop_type = shop_type;
        }

        public WenzhenTypeBean getWenzhen_type() {
            return wenzhen_type;
        }

        public void setWenzhen_type(WenzhenTypeBean wenzhen_type) {
            this.wenzhen_type = wenzhen_type;
        }

        public BuxingTypeBean getBuxing_type() {
            return buxing_type;
        }

        public void setBuxing_type(BuxingTypeBean buxing_type) {
            this.buxing_type = buxing_type;
        }

        public PinlunTypeBean getPinlun_type() {
            return pinlun_type;
        }

        public void setPinlun_type(PinlunTypeBean pinlun_type) {
            this.pinlun_type = pinlun_type;
        }

        public YuyueTypeBean getYuyue_type() {
            return yuyue_type;
        }

        public void setYuyue_type(YuyueTypeBean yuyue_type) {
            this.yuyue_type = yuyue_type;
        }

        public ZhiboTypeBean getZhibo_type() {
            return zhibo_type;
        }

        public void setZhibo_type(ZhiboTypeBean zhibo_type) {
            this.zhibo_type = zhibo_type;
        }

        public GuankanTypeBean getGuankan_type() {
            return guankan_type;
        }

        public void setGuankan_type(GuankanTypeBean guankan_type) {
            this.guankan_type = guankan_type;
        }

        public LiulanTypeBean getLiulan_type() {
            return liulan_type;
        }

        public void setLiulan_type(LiulanTypeBean liulan_type) {
            this.liulan_type = liulan_type;
        }

        public FenxiangJifenBean getFenxiang_jifen() {
            return fenxiang_jifen;
        }

        public void setFenxiang_jifen(FenxiangJifenBean fenxiang_jifen) {
            this.fenxiang_jifen = fenxiang_jifen;
        }

        /**
         * This holds two ints, jifen and type, both 0 until set; the nine classes below repeat
         * this exact shape under other names.
         */
        public static class UserTypeBean {
            private int jifen;
            private int type;

            public int getJifen() {
                return jifen;
            }

            public void setJifen(int jifen) {
                this.jifen = jifen;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This has the same jifen and type pair as UserTypeBean, but as a separate class it can't
         * be assigned to the user_type field.
         */
        public static class ShopTypeBean {
            private int jifen;
            private int type;

            public int getJifen() {
                return jifen;
            }

            public void setJifen(int jifen) {
                this.jifen = jifen;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This is another two-int holder with no logic; type is stored as an int, and nothing here
         * limits its values.
         */
        public static class WenzhenTypeBean {
            private int jifen;
            private int type;

            public int getJifen() {
                return jifen;
            }

            public void setJifen(int jifen) {
                this.jifen = jifen;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This is a plain jifen and type pair, both defaulting to 0 when DataBean's buxing_type is
         * filled but never set.
         */
        public static class BuxingTypeBean {
            private int jifen;
            private int type;

            public int getJifen() {
                return jifen;
            }

            public void setJifen(int jifen) {
                this.jifen = jifen;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This has the same shape as the classes above; an object whose setters are never called
         * reports jifen 0 and type 0.
         */
        public static class PinlunTypeBean {
            private int jifen;
            private int type;

            public int getJifen() {
                return jifen;
            }

            public void setJifen(int jifen) {
                this.jifen = jifen;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This is a separate two-int holder for yuyue_type; changing it has no effect on the other
         * nested beans.
         */
        public static class YuyueTypeBean {
            private int jifen;
            private int type;

            public int getJifen() {
                return jifen;
            }

            public void setJifen(int jifen) {
                this.jifen = jifen;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This holds jifen and type for zhibo_type, with no validation in either setter.
         */
        public static class ZhiboTypeBean {
            private int jifen;
            private int type;

            public int getJifen() {
                return jifen;
            }

            public void setJifen(int jifen) {
                this.jifen = jifen;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This has the same two-int shape; guankan_type stays null in DataBean until
         * setGuankan_type supplies an instance.
         */
        public static class GuankanTypeBean {
            private int jifen;
            private int type;

            public int getJifen() {
                return jifen;
            }

            public void setJifen(int jifen) {
                this.jifen = jifen;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This is a jifen and type pair held by liulan_type, with values returned exactly as they
         * were stored.
         */
        public static class LiulanTypeBean {
            private int jifen;
            private int type;

            public int getJifen() {
                return jifen;
            }

            public void setJifen(int jifen) {
                this.jifen = jifen;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This is the last of the ten two-int holders; unlike the others, its DataBean field is
         * named fenxiang_jifen rather than ending in _type.
         */
        public static class FenxiangJifenBean {
            private int jifen;
            private int type;

            public int getJifen() {
                return jifen;
            }

            public void setJifen(int jifen) {
                this.jifen = jifen;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
