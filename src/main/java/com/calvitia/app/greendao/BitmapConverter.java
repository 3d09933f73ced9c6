package com.calvitia.app.greendao;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a Bitmap as the bytes of a PNG and decodes it back.
 */
public class BitmapConverter implements PropertyConverter<Bitmap, byte[]> {
    @Override
    public Bitmap convertToEntityProperty(byte[] databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return BitmapFactory.decodeByteArray(databaseValue, 0, databaseValue.length);
    }

    @Override
    public byte[] convertToDatabaseValue(Bitmap entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        entityProperty.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
