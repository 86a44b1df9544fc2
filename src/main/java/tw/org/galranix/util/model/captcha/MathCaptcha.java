/*
 * Generates an arithmetic captcha: a bitmap with a gradient background and a skewed "a op b"
 * expression whose result is stored in answer. The constructor resets the shared colour list and
 * then renders once, so getImage and checkAnswer refer to the same puzzle. Four calls to color()
 * per image give the background and the text distinct gradient colours.
 */
package tw.org.galranix.util.model.captcha;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Random;

public class MathCaptcha extends Captcha {

    public enum MathOptions {
        PLUS_MINUS, PLUS_MINUS_MULTIPLY
    }

    protected MathOptions options;

    public MathCaptcha(int width, int height, MathOptions options) {
        // Height is used as given, while width passes through setWidth and becomes 300 if it lies
        // outside 1..9999.
        this.height = height;
        setWidth(width);
        this.options = options;
        usedColors = new ArrayList<>();
        image = image();
    }

    @Override
    protected Bitmap image() {
        LinearGradient linearGradient = new LinearGradient(0, 0, getWidth() / 2,
                height / 2, color(), color(), Shader.TileMode.MIRROR);
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setShader(linearGradient);
        // Definir la altura y la anchura del mapa de bits
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), height,
                Bitmap.Config.ARGB_8888);
        // Definir el lienzo con el bitmap anterior
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, getWidth(), height, paint);
        // Graficar el texto
        LinearGradient linearGradient1 = new LinearGradient(0, 0, getWidth() / 2,
                height / 2, color(), color(), Shader.TileMode.CLAMP);
        Paint paint1 = new Paint();
        paint1.setDither(true);
        paint1.setShader(linearGradient1);
        // Integer ratio: a 300x100 image gives 3 * 20 = 60 px text.
        paint1.setTextSize((getWidth() / height) * 20);
        Random random = new Random(System.currentTimeMillis());
        int num1 = random.nextInt(9) + 1;
        int num2 = random.nextInt(9) + 1;
        // nextInt(2) allows only plus and minus; PLUS_MINUS_MULTIPLY widens it to nextInt(3) so
        // multiply is included.
        int operator = random.nextInt(
                2 + (options == MathOptions.PLUS_MINUS_MULTIPLY ? 1 : 0));
        // Putting the larger operand first keeps subtraction non-negative; for example, 3 and 7
        // become 7 - 3 = 4.
        if (num1 < num2) {
            Integer temp = num2;
            num2 = num1;
            num1 = temp;
        }
        switch (operator) {
            case 0:
                answer = (num1 + num2) + "";
                break;
            case 1:
                answer = (num1 - num2) + "";
                break;
            case 2:
                answer = (num1 * num2) + "";
                break;
        }
        // Both operands are in 1..9, so the first character is the whole number.
        char[] text = { String.valueOf(num1).toCharArray()[0], oper(operator),
                String.valueOf(num2).toCharArray()[0] };
        for (int i = 0 ; i < 3 ; i++) {
            // x accumulates across characters, moving 30..94 px right each step; y is a fresh
            // baseline between 50 and 99.
            x += 30 + (Math.abs(random.nextInt()) % 65);
            y = 50 + (Math.abs(random.nextInt()) % 50);
            canvas = new Canvas(bitmap);
            if (i != 1)
                paint1.setTextSkewX(random.nextFloat() - random.nextFloat());
            canvas.drawText(text, i, 1, x, y, paint1);
            paint1.setTextSkewX(0);
        }
        return bitmap;
    }

    public static char oper(Integer operator) {
        switch (operator) {
            case 1:
                return '-';
            case 2:
                return '*';
            default:
                return '+';
        }
    }
}
