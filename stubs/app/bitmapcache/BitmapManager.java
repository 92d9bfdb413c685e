package bitmapcache;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.bitmap.IonBitmapCache;

/** Ion's bitmap cache, with the rotation by EXIF degrees that Ion keeps private (stand-in for that one member). */
public class BitmapManager extends IonBitmapCache
{
    public BitmapManager(Ion ion)
    {
        super(ion);
    }

    public static Bitmap rotate(Bitmap bitmap, int degrees)
    {
        if (degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
