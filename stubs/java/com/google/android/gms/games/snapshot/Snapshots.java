// Stand-in for Google Play Games: saved games, kept per name on this device as last committed.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

public class Snapshots {

	public static final int STATUS_NOT_SIGNED_IN = 4;
	public static final int STATUS_SNAPSHOT_NOT_FOUND = 4000;

	private final Map<String, Snapshot> committed = new HashMap<String, Snapshot>();

	public synchronized PendingResult<OpenSnapshotResult> open(GoogleApiClient client, String fileName,
			boolean createIfNotFound) {
		if (!client.isConnected())
			return new PendingResult<OpenSnapshotResult>(new OpenSnapshotResult(STATUS_NOT_SIGNED_IN, null));
		Snapshot saved = committed.get(fileName);
		if (saved == null && !createIfNotFound)
			return new PendingResult<OpenSnapshotResult>(new OpenSnapshotResult(STATUS_SNAPSHOT_NOT_FOUND, null));
		Snapshot opened = saved == null ? new Snapshot(fileName, new byte[0], 0)
				: new Snapshot(fileName, saved.getSnapshotContents().data, saved.getMetadata().lastModified);
		return new PendingResult<OpenSnapshotResult>(new OpenSnapshotResult(0, opened));
	}

	// the stand-in keeps one copy per name, so it never reports a conflict to resolve
	public PendingResult<OpenSnapshotResult> resolveConflict(GoogleApiClient client, String conflictId,
			Snapshot snapshot) {
		return open(client, snapshot.name, true);
	}

	/**
	 * The change is ignored here, so no description reaches the metadata, and nothing is returned;
	 * Play Games stores the change with the saved game and returns a pending commit result.
	 */
	public synchronized void commitAndClose(GoogleApiClient client, Snapshot snapshot,
			SnapshotMetadataChange change) {
		snapshot.getMetadata().lastModified = System.currentTimeMillis();
		snapshot.getSnapshotContents().closed = true;
		committed.put(snapshot.name, snapshot);
	}

	public void discardAndClose(GoogleApiClient client, Snapshot snapshot) {
		snapshot.getSnapshotContents().closed = true;
	}

	public static class OpenSnapshotResult {

		private final Status status;
		private final Snapshot snapshot;

		OpenSnapshotResult(int statusCode, Snapshot snapshot) {
			status = new Status(statusCode);
			this.snapshot = snapshot;
		}

		public Status getStatus() {
			return status;
		}

		public Snapshot getSnapshot() {
			return snapshot;
		}

		public Snapshot getConflictingSnapshot() {
			return null;
		}

		public String getConflictId() {
			return null;
		}
	}
}
