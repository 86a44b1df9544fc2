/*
 * Holds the state shared by captcha images: the expected answer, the image size and bitmap, and a
 * colour picker. color() picks from nine platform colours and does not repeat one until usedColors
 * is replaced. A subclass has to do that before drawing, because the static list starts out null.
 * The width and height setters fall back to 300 and 100 for values outside 1..9999.
 */
package tw.org.galranix.util.model.captcha;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.List;
import java.util.Random;

public abstract class Captcha {
	
	public String answer = "";
    protected int x = 0;
    protected int y = 0;
    public int width;
    public int height;
    public Bitmap image;
    protected static List<Integer> usedColors;
    
    public static int color() {
        Random random = new Random();
        int colorNum;
        // Keeps drawing random indices until it finds one not yet in usedColors, so each call in a
        // batch returns a different colour.
        while (true) {
            colorNum = random.nextInt(9);
            if (!usedColors.contains(colorNum))
                break;
        }
        usedColors.add(colorNum);
        int color = Color.WHITE;
        switch (colorNum) {
            case 0:
                color = Color.BLACK;
                break;
            case 1:
                color = Color.BLUE;
                break;
            case 2:
                color = Color.CYAN;
                break;
            case 3:
                color = Color.DKGRAY;
                break;
            case 4:
                color = Color.GRAY;
                break;
            case 5:
                color = Color.GREEN;
                break;
            case 6:
                color = Color.MAGENTA;
                break;
            case 7:
                color = Color.RED;
                break;
            case 8:
                color = Color.YELLOW;
                break;
            default:
                break;
        }
        return color;
    }
    
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        if (width > 0 && width < 10000) {
            this.width = width;
        } else {
            this.width = 300;
        }
    }
    
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        if (height > 0 && height < 10000) {
            this.height = height;
        } else {
            this.height = 100;
        }
    }
	
	public Bitmap getImage() {
        return image;
    }

    protected abstract Bitmap image();
    
    public boolean checkAnswer(String answer) {
        // Exact, case-sensitive match; a null argument throws NullPointerException.
        return answer.equals(this.answer);
    }
}
