package com.zensatia.appp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MediaMetaDataTest {

    private static MediaMetaData roundTrip(MediaMetaData meta) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(meta);
        }
        try (MediaMetaDataObjectInputStream in = new MediaMetaDataObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (MediaMetaData) in.readObject();
        }
    }

    @Test
    public void writtenMetaReadsBackWithItsFields() throws Exception {
        MediaMetaData meta = new MediaMetaData();
        meta.thumbnail = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        meta.originalPath = "/sdcard/DCIM/clip.mp4";
        meta.mimeType = MediaMetaData.MimeType.VIDEO;
        meta.duration = 4200;
        meta.createdAt = new Date(1_700_000_000_000L);

        MediaMetaData read = roundTrip(meta);
        assertEquals(8, read.thumbnail.getWidth());
        assertEquals(6, read.thumbnail.getHeight());
        assertEquals("/sdcard/DCIM/clip.mp4", read.originalPath);
        assertEquals(meta.mimeType, read.mimeType);
        assertEquals(4200, read.duration);
        assertEquals(meta.createdAt, read.createdAt);
        assertEquals(8, roundTrip(read).thumbnail.getWidth()); // a read meta is written again

        meta.thumbnail = null;
        assertNull(roundTrip(meta).thumbnail);
    }
}
