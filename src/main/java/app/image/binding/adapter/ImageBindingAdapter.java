package app.image.binding.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapter that loads an image url into an ImageView with Glide.
 */
public class ImageBindingAdapter {

    /**
     * @param placeholder shown while loading; may be null
     * @param error       shown when the url is empty or fails to load; may be null
     * @param radius      corner radius in dp; 0 keeps the corners square
     */
    public static void loadImage(ImageView imageView, String url, Drawable placeholder, Drawable error, int radius) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error);
        if (radius > 0) {
            options = options.transform(new RoundedCorners(
                    (int) (radius * imageView.getResources().getDisplayMetrics().density + 0.5f)));
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
