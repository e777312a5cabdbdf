// Stand-in for Google Play Games: an opened saved game, with its contents and metadata.
package com.google.android.gms.games.snapshot;

import java.io.IOException;

/**
 * A plain class holding its own contents and metadata; the real Snapshot is an interface.
 */
public class Snapshot {

	final String name;
	private final SnapshotContents contents = new SnapshotContents();
	private final SnapshotMetadata metadata = new SnapshotMetadata();

	Snapshot(String name, byte[] data, long lastModified) {
		this.name = name;
		contents.data = data;
		metadata.lastModified = lastModified;
	}

	public SnapshotContents getSnapshotContents() {
		return contents;
	}

	public SnapshotMetadata getMetadata() {
		return metadata;
	}

	public static class SnapshotContents {

		byte[] data;
		boolean closed;

		public byte[] readFully() throws IOException {
			if (closed)
				throw new IOException("Snapshot contents already closed");
			return data.clone();
		}

		public boolean writeBytes(byte[] content) {
			if (closed)
				return false;
			data = content.clone();
			return true;
		}
	}

	public static class SnapshotMetadata {

		long lastModified;

		public long getLastModifiedTimestamp() {
			return lastModified;
		}
	}
}
