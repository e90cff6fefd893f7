/*
 * Holds one menu entry that Realm persists and Gson fills from JSON, with its two images kept as
 * Base64 text. getImageBitmap and getImageActiveBitmap decode that text into Bitmaps.
 * getStateListDrawable wraps both Bitmaps so the active image shows while the view is pressed and
 * the plain image shows otherwise. The remaining methods read and write the fields, either as bean
 * accessors or as the realmGet$/realmSet$ pairs of MenuRealmProxyInterface, and both kinds touch
 * the same fields.
 */
package hu.caltelix.tbarhack.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class Menu extends RealmObject implements Serializable, io.realm.MenuRealmProxyInterface {
    @PrimaryKey
    public int id;

    public String type;
    public String name;
    public String image;
    public String image_active;
    public int ord;
    public String image_version;
    public String image_version_active;
    public String alt_name;

    /**
     * The JSON key "protected" is a Java keyword, so it is mapped onto isProtected; the value
     * stays an int rather than a boolean.
     */
    @SerializedName("protected")
    public int isProtected;

    /**
     * Package-private with a getter only, so code outside the package can write it only through
     * realmSet$parameters.
     */
    String parameters;

    /**
     * Decodes both Base64 images again on every call, so each returned drawable gets fresh Bitmaps
     * and costs two full decodes.
     */
    public StateListDrawable getStateListDrawable(Context context) {
        StateListDrawable bg = new StateListDrawable();
        // The pressed state must be added first because StateListDrawable picks the first entry
        // whose state set matches. The empty set on the next line matches any state, so adding it
        // first would keep the pressed image from ever showing.
        bg.addState(new int[]{android.R.attr.state_pressed}, new BitmapDrawable(context.getResources(), getImageActiveBitmap()));
        bg.addState(new int[]{}, new BitmapDrawable(context.getResources(), getImageBitmap()));
        return bg;
    }

    /**
     * Base64.decode throws IllegalArgumentException when the stored text is not valid Base64,
     * before any image decoding starts.
     */
    public Bitmap getImageActiveBitmap() {
        // decodeByteArray returns null when the bytes are not a supported image format.
        byte[] imageBytes = Base64.decode(image_active, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    /**
     * Follows the same decoding path as getImageActiveBitmap but reads image, so the same null
     * result applies when the bytes are not a readable image.
     */
    public Bitmap getImageBitmap() {
        byte[] imageBytes = Base64.decode(image, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    public String getParameters() {
        return parameters;
    }

    /**
     * Exact, case-sensitive match on "webview"; a null type throws NullPointerException because
     * equals is called on the field itself.
     */
    public boolean isWebView() {
        return type.equals("webview");
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage_active() {
        return image_active;
    }

    public void setImage_active(String image_active) {
        this.image_active = image_active;
    }

    public int getOrd() {
        return ord;
    }

    public void setOrd(int ord) {
        this.ord = ord;
    }

    public String getImage_version() {
        return image_version;
    }

    public void setImage_version(String image_version) {
        this.image_version = image_version;
    }

    public String getImage_version_active() {
        return image_version_active;
    }

    public void setImage_version_active(String image_version_active) {
        this.image_version_active = image_version_active;
    }

    public String getAlt_name() {
        return alt_name;
    }

    public void setAlt_name(String alt_name) {
        this.alt_name = alt_name;
    }

    public int getIsProtected() {
        return isProtected;
    }

    public void setIsProtected(int isProtected) {
        this.isProtected = isProtected;
    }

    /**
     * Accessors of MenuRealmProxyInterface: each pair reads or writes its field directly, exactly
     * like the bean getters and setters above, and all eleven fields have a pair.
     */
    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        name = value;
    }

    public String realmGet$alt_name() {
        return alt_name;
    }

    public void realmSet$alt_name(String value) {
        alt_name = value;
    }

    public int realmGet$ord() {
        return ord;
    }

    public void realmSet$ord(int value) {
        ord = value;
    }

    public String realmGet$type() {
        return type;
    }

    public void realmSet$type(String value) {
        type = value;
    }

    public String realmGet$image() {
        return image;
    }

    public void realmSet$image(String value) {
        image = value;
    }

    public String realmGet$image_active() {
        return image_active;
    }

    public void realmSet$image_active(String value) {
        image_active = value;
    }

    public String realmGet$image_version() {
        return image_version;
    }

    public void realmSet$image_version(String value) {
        image_version = value;
    }

    public String realmGet$image_version_active() {
        return image_version_active;
    }

    public void realmSet$image_version_active(String value) {
        image_version_active = value;
    }

    public String realmGet$parameters() {
        return parameters;
    }

    public void realmSet$parameters(String value) {
        parameters = value;
    }

    public int realmGet$isProtected() {
        return isProtected;
    }

    public void realmSet$isProtected(int value) {
        isProtected = value;
    }
}
