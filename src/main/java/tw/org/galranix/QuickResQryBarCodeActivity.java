/*
 * Renders the ID number passed in the launching intent as a Code 128 barcode and as a QR code, and
 * toggles between the two in one image view. Neither bitmap can be built in onCreate because the
 * view has no size yet. Each generator therefore registers a one-shot pre-draw listener that
 * encodes the text at the view's measured size. The QR listener ends by clicking the toggle
 * button, which puts the first image on screen. The click counter, seeded from the barcode type
 * extra, decides which image is shown.
 */
package tw.org.galranix;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;

public class QuickResQryBarCodeActivity extends AppCompatActivity {

    TextView txvIdNo;
    ImageView imgView;
    Button btnBack, btnChange;
    String BarcodeType, idNo;
    /**
     * Its parity picks the image: an odd count shows the QR code and an even count shows the Code
     * 128 barcode. Every click adds one, including the automatic click fired once the QR bitmap is
     * ready.
     */
    int countBtnChange = 0;
    Bitmap code128BitMap;
    Bitmap qrCodeBitMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_res_qry_bar_code);
        Bundle bundle = getIntent().getExtras();
        // If the extras are missing, idNo becomes an empty string and the type becomes "2".
        idNo = bundle.getString("idNo", "");
        BarcodeType = bundle.getString("BarcodeType", "2");
        Log.d("BarcodeType", BarcodeType);
        btnBack = (Button) findViewById(R.id.btnBack);
        btnChange = (Button) findViewById(R.id.btnChange);
        imgView = (ImageView) findViewById(R.id.imgView);
        txvIdNo = (TextView) findViewById(R.id.txvIdNo);
        txvIdNo.setText(idNo);

        // These calls only register listeners; both bitmaps are filled in during the first
        // pre-draw pass, once imgView has a measured width and height.
        generateCode128BitMap();
        generateQrCodeBitMap();


        btnBack.setOnClickListener(view -> {
            onBackPressed();
        });
        // The click from the QR listener relies on code128BitMap already being set, because the
        // Code 128 listener was registered first. The 50-pixel vertical padding is given only to
        // the short, wide barcode.
        btnChange.setOnClickListener(view -> {
            countBtnChange++;
            if (countBtnChange % 2 == 0) {
                btnChange.setText("轉換二維條碼");
                imgView.setPadding(0, 50, 0, 50);
                imgView.setImageBitmap(code128BitMap);
            } else {
                btnChange.setText("轉換一維條碼");
                imgView.setPadding(0, 0, 0, 0);
                imgView.setImageBitmap(qrCodeBitMap);
            }
        });

        // Trace: with type "1" the count is 1 here, so the automatic click makes it 2 and the Code
        // 128 barcode appears first. With any other type the count goes from 0 to 1 and the QR
        // code appears first.
        if(BarcodeType.equals("1")) {
            countBtnChange++;
        }
    }

    private void generateCode128BitMap() {
        imgView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removing the listener on its first call means the barcode is encoded
                        // only once and not before every frame.
                        imgView.getViewTreeObserver().removeOnPreDrawListener(this);
                        int imageHeight = imgView.getMeasuredHeight();
                        int imageWidth = imgView.getMeasuredWidth();

                        BitMatrix bitMatrix = null;
                        try {
                            //CODE128 一維條碼
                            Code128Writer code128Writer = new Code128Writer();
                            // The writer scales the bars to the requested width and height. If it
                            // rejects the content, bitMatrix stays null.
                            bitMatrix = code128Writer.encode(idNo, BarcodeFormat.CODE_128, imageWidth, imageHeight);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        code128BitMap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.RGB_565);
                        for (int i = 0; i < imageWidth; i++) {
                            for (int y = 0; y < imageHeight; y++) {
                                // The pixel is black only where the matrix has a set module, so a
                                // null matrix gives a plain white image.
                                code128BitMap.setPixel(i, y, bitMatrix != null && bitMatrix.get(i, y) ? Color.BLACK : Color.WHITE);
                            }
                        }
                        return true;
                    }
                });
    }

    private void generateQrCodeBitMap() {
        imgView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        imgView.getViewTreeObserver().removeOnPreDrawListener(this);
                        int imageHeight = imgView.getMeasuredHeight();
                        int imageWidth = imgView.getMeasuredWidth();

                        BitMatrix bitMatrix = null;
                        try {
                            //QR Code 二維條碼
                            QRCodeWriter qRCodeWriter = new QRCodeWriter();
                            bitMatrix = qRCodeWriter.encode(idNo, BarcodeFormat.QR_CODE, imageWidth, imageHeight);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                        qrCodeBitMap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.RGB_565);
                        for (int i = 0; i < imageWidth; i++) {
                            for (int y = 0; y < imageHeight; y++) {
                                qrCodeBitMap.setPixel(i, y, bitMatrix.get(i, y) ? Color.BLACK : Color.WHITE);
                            }
                        }
                        // This click shows the first image; see the seeding of countBtnChange in
                        // onCreate.
                        btnChange.performClick();
                        // Returning true lets the pending draw go ahead.
                        return true;
                    }
                });

    }
}
