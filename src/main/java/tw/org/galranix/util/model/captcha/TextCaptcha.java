/*
 * Draws a captcha bitmap of random characters and keeps those characters as the answer. The
 * constructor stores the size and the length, then calls image(). image() fills a gradient
 * background and draws each character in its own horizontal cell, with a random offset and slant
 * and a second gradient for the text.
 */
package tw.org.galranix.util.model.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Random;

public class TextCaptcha extends Captcha {

    public enum TextOptions {
        NUMBERS_AND_LETTERS
    }

    // Upper case only, without look-alikes (0/O, 1/I); callers upper-case the typed text.
    private static final String CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    /**
     * Number of characters. It must be positive, because image() divides the width by it.
     */
    protected int length;

    public TextCaptcha(int width, int height, int length, TextOptions options, Context context) {
        setWidth(width);
        setHeight(height);
        this.length = length;
        // Created before image() runs, because image() calls color() four times.
        usedColors = new ArrayList<>();
        image = image();
    }

    @Override
    protected Bitmap image() {
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setShader(new LinearGradient(0, 0, width / 2, height / 2, color(), color(), Shader.TileMode.MIRROR));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, width, height, paint);

        Paint textPaint = new Paint();
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setShader(new LinearGradient(0, 0, width / 2, height / 2, color(), color(), Shader.TileMode.CLAMP));
        // Fits one character per cell in both height and width: with width 300, height 100 and
        // length 5, the size is min(70, 60) = 60.
        textPaint.setTextSize(Math.min(height * 0.7f, width / (float) length));
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        // In the same example the cells are 60 px, so x runs from i*60 to i*60+14 and the baseline
        // y from 70 to 89.
        int cell = width / length;
        for (int i = 0; i < length; i++) {
            char c = CHARS.charAt(random.nextInt(CHARS.length()));
            sb.append(c);
            // Math.max(1, ...) keeps nextInt's bound positive when a cell is under 4 px wide or
            // the height is under 5 px.
            x = i * cell + random.nextInt(Math.max(1, cell / 4));
            y = (int) (height * 0.7f) + random.nextInt(Math.max(1, height / 5));
            // The difference of two uniform floats gives a slant between -1 and 1.
            textPaint.setTextSkewX(random.nextFloat() - random.nextFloat());
            canvas.drawText(String.valueOf(c), x, y, textPaint);
        }
        // The drawn characters in order, to be compared with what the user types.
        answer = sb.toString();
        return bitmap;
    }
}
