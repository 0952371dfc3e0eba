/*
 * Pairs an id with the Uri of an attached picture; only the Uri is read back.
 */
package com.talvatec.mysistant.module.scrolleragenda;

import android.net.Uri;

/**
 * A picture attached to an event.
 */
public class ImageAttachmentDataModel {

	private long id;
	private Uri uri;

	public ImageAttachmentDataModel(long id, Uri uri) {
		this.id = id;
		this.uri = uri;
	}

	public Uri getUri() {
		return uri;
	}
}
