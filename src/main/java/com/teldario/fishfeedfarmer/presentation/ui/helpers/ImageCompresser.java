package com.teldario.fishfeedfarmer.presentation.ui.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Class which resizes an image to a width of 512, keeping its aspect ratio
 */

public class ImageCompresser {
    /**
     * Output width is always 512, so narrower images are upscaled.
     */
    public Bitmap reduceImageSize(String picturePath) {

        Bitmap originalImage = BitmapFactory.decodeFile(picturePath);
        double height = originalImage.getHeight();
        double width = originalImage.getWidth();

        // Scaling height by the same ratio keeps the aspect. For example, 1024x768 gives a ratio
        // of 0.5, so the output is 512x384.
        double heightDivisionPercentage = 512 / width;

        //Set the new height
        int newHeight = (int) (height * heightDivisionPercentage);

        //Scale the image to 512 and new Height
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalImage, 512, newHeight, true);
        return scaledBitmap;
    }
}
