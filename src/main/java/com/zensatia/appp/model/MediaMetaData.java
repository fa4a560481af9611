/*
 * Describes one media item (thumbnail, source path, kind, duration and creation date) and defines
 * its own Java serialization format. writeObject writes a length-prefixed compressed thumbnail,
 * then the path, kind ordinal, duration and date in milliseconds. readObject reads the same fields
 * in the same order and decodes the thumbnail back into a Bitmap, so the two methods must change
 * together.
 */
package com.zensatia.appp.model;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

public class MediaMetaData implements Serializable{

	public static final long serialVersionUID = 1001L;

	public enum MimeType {
		IMAGE, VIDEO, TEXT, UNKNOWN;
		
		/**
		 * Unlike valueOf, an out-of-range ordinal such as 7 or -1 yields UNKNOWN instead of
		 * throwing.
		 */
		public static MimeType valueAt(int ordinal) {
			for (MimeType at : values()) {
				if (at.ordinal() == ordinal) {
					return at;
				}
			}
			return UNKNOWN;
		}
	}

	public Bitmap thumbnail;
	public String originalPath = "";
	public MimeType mimeType;
	public long duration = 0;
	public Date createdAt;

	/**
	 * Transient fields are never written. Deserialization does not run these initializers, so they
	 * come back as null, false or 0; readObject sets the compress format and quality again.
	 */
	public transient String uuid = "";
	public transient boolean selected = false;
	private transient CompressFormat compressFormat = CompressFormat.PNG;
	private transient int compressQuality = 100;

	private void readObject(ObjectInputStream ois)
			throws IOException, ClassNotFoundException {

		compressFormat = CompressFormat.PNG;
		compressQuality = 100;
		int byteLength = ois.readInt();
		byte[] byteArray = null;
		if (byteLength > 0) {

			byteArray = new byte[byteLength];

			int offset = 0;

			// One read may return fewer bytes than asked, so this loops until byteLength bytes
			// arrive or the stream ends; 5000 bytes might come as 1024 and then 3976.
			while (true) {
				int len = ois.read(byteArray, offset, byteLength - offset);
				if (len == -1)
					break;
				offset += len;
				if (offset >= byteLength)
					break;
			}

			thumbnail = BitmapFactory.decodeByteArray(byteArray, 0,
					byteLength);
		} else 
			thumbnail = null;

		originalPath = ois.readUTF();
		mimeType = MimeType.valueAt(ois.readInt());
		duration = ois.readLong();
		createdAt = new Date(ois.readLong());

	}

	private void writeObject(ObjectOutputStream out) throws IOException {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// A null thumbnail is written as length 0, which readObject turns back into a null
		// thumbnail.
		if (thumbnail != null) {
			thumbnail.compress(compressFormat, compressQuality, baos);

			byte[] byteArray = baos.toByteArray();
			out.writeInt(byteArray.length);
			out.write(byteArray);
		} else 
			out.writeInt(0);
		
		out.writeUTF(originalPath);
		// mimeType and createdAt are dereferenced here and below, so both must be set before the
		// object is serialized.
		out.writeInt(mimeType.ordinal());
		out.writeLong(duration);
		out.writeLong(createdAt.getTime());

	}

	public Bitmap.CompressFormat getCompressFormat() {
		return compressFormat;
	};

	public int getCompressQuality() {
		return compressQuality;
	}

	public void recycle() {
		if (thumbnail != null && !thumbnail.isRecycled())
			thumbnail.recycle();
	}

	public void setCompressFormat(CompressFormat valueFormat) {
		compressFormat = valueFormat;
	}

	public void setCompressQuality(int valueQuality) {
		compressQuality = valueQuality;
	}
}
