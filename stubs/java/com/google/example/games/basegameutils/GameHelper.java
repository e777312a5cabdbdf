// Stand-in for the Play Games sign-in helper: sign-in on start or on request succeeds as the one
// local player, posted to the main looper; sign-out ends it.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {

	public interface GameHelperListener {

		void onSignInFailed();

		void onSignInSucceeded();
	}

	public static class SignInFailureReason {
	}

	private final Handler main = new Handler(Looper.getMainLooper());
	private final GoogleApiClient client = new GoogleApiClient();
	private Activity activity;
	private GameHelperListener listener;
	private boolean connectOnStart = true;

	/**
	 * The clientsToUse flags are ignored here, while the real helper builds its API client with
	 * the services those flags select.
	 */
	public GameHelper(Activity activity, int clientsToUse) {
		this.activity = activity;
	}

	public void enableDebugLog(boolean enabled) {
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	public void onStart(Activity act) {
		activity = act;
		if (connectOnStart && !client.isConnected() && !client.isConnecting())
			connect();
	}

	public void onStop() {
		client.disconnect();
	}

	/**
	 * This is empty here, so a sign-in the user resolved is never finished; the real helper
	 * connects again when that result is OK.
	 */
	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
	}

	private void connect() {
		client.connect();
		main.post(new Runnable() {
			public void run() {
				if (!client.isConnecting())
					return;
				client.onConnected();
				listener.onSignInSucceeded();
			}
		});
	}

	public void beginUserInitiatedSignIn() {
		connectOnStart = true;
		if (client.isConnected())
			listener.onSignInSucceeded();
		else if (!client.isConnecting())
			connect();
	}

	public void signOut() {
		connectOnStart = false;
		client.disconnect();
	}

	public void disconnect() {
		client.disconnect();
	}

	public void reconnectClient() {
		client.disconnect();
		connect();
	}

	public GoogleApiClient getApiClient() {
		return client;
	}

	public boolean isSignedIn() {
		return client.isConnected();
	}

	public boolean isConnecting() {
		return client.isConnecting();
	}

	public String getInvitationId() {
		return null;
	}

	public boolean hasSignInError() {
		return false;
	}

	public SignInFailureReason getSignInError() {
		return null;
	}

	public Dialog makeSimpleDialog(String text) {
		return new AlertDialog.Builder(activity).setMessage(text)
				.setNeutralButton(android.R.string.ok, null).create();
	}

	public Dialog makeSimpleDialog(String title, String text) {
		return new AlertDialog.Builder(activity).setTitle(title).setMessage(text)
				.setNeutralButton(android.R.string.ok, null).create();
	}
}
