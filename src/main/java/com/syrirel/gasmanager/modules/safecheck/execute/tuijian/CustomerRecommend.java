/*
 * Holds one customer's recommendation data: a type string, the customer's existing devices and a
 * list of recommended products, each a plain getter and setter bean. TuijianDialog reads the
 * devices for its banner and only the first product for its product card, and it never reads the
 * type. Both lists may be null, and the dialog treats null like an empty list.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.tuijian;

import java.util.List;

public class CustomerRecommend {
    private String type;
    /**
     * These entries feed TuijianHeadBannerAdapter; when the list is null or empty, the dialog
     * shows its no-data view instead of the banner.
     */
    private List<RecommendDevice> devices;
    /**
     * Only index 0 is displayed by TuijianDialog; later entries are kept but not shown there.
     */
    private List<RecommendProduct> recommends;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<RecommendDevice> getDevices() {
        return devices;
    }

    public void setDevices(List<RecommendDevice> devices) {
        this.devices = devices;
    }

    public List<RecommendProduct> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<RecommendProduct> recommends) {
        this.recommends = recommends;
    }

    /**
     * This is a non-static inner class, so each instance needs an enclosing CustomerRecommend, and
     * code outside it must create one with outer.new RecommendDevice().
     */
    public class RecommendDevice {
        /**
         * Because this is a primitive int, an unset id reads as 0 rather than null.
         */
        private int id; // 序号

        private String brand; //品牌

        private String model; //型号

        private String buy_way; //购买方式

        /**
         * All the times here are strings with no parsing, so comparing or computing with them,
         * such as expiry against check time, needs the caller to parse them.
         */
        private String check_time; //检查时间

        private String device_name; //设备名称

        private String expire_time; //到期时间

        private String install_time; //安装时间

        private String left_time; //剩余时间

        private String price;

        private String using_status; // 检查结果
        private String drawback; // 维修/更换建议

        /**
         * Like id, this is an int that reads 0 when never set; this class does not fix its unit.
         */
        private int valid_time;

        public String getDrawback() {
            return drawback;
        }

        public void setDrawback(String drawback) {
            this.drawback = drawback;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getBrand() {
            return brand;
        }

        public void setBuy_way(String buy_way) {
            this.buy_way = buy_way;
        }

        public String getBuy_way() {
            return buy_way;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setInstall_time(String install_time) {
            this.install_time = install_time;
        }

        public String getInstall_time() {
            return install_time;
        }

        public void setLeft_time(String left_time) {
            this.left_time = left_time;
        }

        public String getLeft_time() {
            return left_time;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getModel() {
            return model;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setUsing_status(String using_status) {
            this.using_status = using_status;
        }

        public String getUsing_status() {
            return using_status;
        }

        public void setValid_time(int valid_time) {
            this.valid_time = valid_time;
        }

        public int getValid_time() {
            return valid_time;
        }

    }

    /**
     * This is also a non-static inner class; TuijianDialog shows the image, product name, price,
     * market price and star of the first entry, plus a QR code of its url.
     */
    public class RecommendProduct {
        private String image; //商品图

        /**
         * TuijianDialog shows this in its struck-through youhui_price view, while price goes into
         * the plain price view.
         */
        private String market_price; //市场价

        private String price; // 优惠价

        private String product_name;
        /**
         * product_sn, sku_attr and sku_sn are carried here but TuijianDialog does not read them.
         */
        private String product_sn;
        private String reason; //推荐原因
        private String sku_attr;
        private String sku_sn;
        /**
         * The star is matched against the exact strings "1" to "5" to pick a star drawable; any
         * other text, such as "4.5" or null, leaves the layout's default image.
         */
        private String star; //评分
        /**
         * TuijianDialog encodes this into a QR code image rather than opening it.
         */
        private String url; //跳转h5的url

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_sn(String product_sn) {
            this.product_sn = product_sn;
        }

        public String getProduct_sn() {
            return product_sn;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getReason() {
            return reason;
        }

        public void setSku_attr(String sku_attr) {
            this.sku_attr = sku_attr;
        }

        public String getSku_attr() {
            return sku_attr;
        }

        public void setSku_sn(String sku_sn) {
            this.sku_sn = sku_sn;
        }

        public String getSku_sn() {
            return sku_sn;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getStar() {
            return star;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
