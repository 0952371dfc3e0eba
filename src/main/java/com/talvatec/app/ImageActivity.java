/*
 * Shows one image with a title and a description, taken from static fields that callers set
 * through the setters before starting the activity. onCreate reads them once at creation. Nothing
 * here resets them, so values from one launch remain for the next unless they are replaced.
 */
package com.talvatec.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageActivity extends Activity {


    public static String title = null;
    public static String description = null;
    /**
     * -1 means no image, and onCreate then leaves the layout's image as it is.
     */
    public static int image = -1;



    public static void setTitle(String title) {
        ImageActivity.title = title;
    }

    public static String getDescription() {
        return description;
    }

    public static void setDescription(String description) {
        ImageActivity.description = description;
    }

    public static int getImage() {
        return image;
    }

    public static void setImage(int image) {
        ImageActivity.image = image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_image);
        if(image!=-1){
            ImageView img = (ImageView) findViewById(R.id.id_img);
            img.setImageResource(image);
        }
        if(title!=null){
            TextView txtTitle = (TextView) findViewById(R.id.id_txt_title);
            txtTitle.setText(title);
        }
        if(description!=null){
            TextView txtDescription = (TextView) findViewById(R.id.id_descripcion);
            txtDescription.setText(description);
        }
    }
}
