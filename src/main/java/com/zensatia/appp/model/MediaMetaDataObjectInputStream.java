/*
 * Object input stream that maps every serialized class descriptor and class lookup to
 * MediaMetaData, whatever class name the stream records.
 */
package com.zensatia.appp.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public class MediaMetaDataObjectInputStream extends ObjectInputStream {
	public MediaMetaDataObjectInputStream(InputStream in) throws IOException {
		super(in);
	}

	@Override
	public java.io.ObjectStreamClass readClassDescriptor()
			throws IOException, ClassNotFoundException {
		// The stream's own descriptor is still read so the stream position advances past it, but
		// its content is discarded.
		super.readClassDescriptor();

		return ObjectStreamClass.lookup(Class.forName("com.zensatia.appp.model.MediaMetaData"));
	};

	@Override
	public Class<?> resolveClass(ObjectStreamClass desc) throws IOException,
	ClassNotFoundException {


		return Class.forName("com.zensatia.appp.model.MediaMetaData");
	}

}
