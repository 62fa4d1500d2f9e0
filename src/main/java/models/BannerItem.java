/*
 * An image and link pair; AppStore.loadBanners saves each one by its index.
 */
package models;

public class BannerItem {
    public String image;
    public String url;

    public BannerItem(String image, String url) {
        this.image = image;
        this.url = url;
    }
}
