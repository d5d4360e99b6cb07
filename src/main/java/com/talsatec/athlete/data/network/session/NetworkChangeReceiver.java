package com.talsatec.athlete.data.network.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.talsatec.athlete.data.network.NetworkUtil;

/**
 * Reports connectivity changes by splitting each CONNECTIVITY_CHANGE broadcast into a connected or
 * error callback; subclasses supply both callbacks.
 */
abstract class NetworkChangeReceiver extends BroadcastReceiver {
  /**
   * {@link #onNetworkError() onNetworkError} will invoked when the SystemService send this broadcast
   * if there's no available connection.
   * {@link #onNetworkConnected() onNetworkConnected} will invoked when the SystemService send this broadcast
   * if there's an available connection.
   */
  private static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

  /**
   * If there's no available connection, {@link #onNetworkError() onNetworkError} will be invoked
   * Otherwise {@link #onNetworkConnected() onNetworkConnected} will be invoked.
   *
   * @param context The Context in which the receiver is running.
   * @param intent  The Intent being received.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    // The intent contents are ignored; connection state is read fresh from NetworkUtil each time,
    // so the callback reflects state at delivery, not at the moment of change.
    if (NetworkUtil.isConnected(context)) {
      onNetworkConnected();
    } else {
      onNetworkError();
    }
  }

  /**
   * Called when there's an available connection
   */
  protected abstract void onNetworkConnected();

  /**
   * Called when there's no available connection
   */
  protected abstract void onNetworkError();

  /**
   * @param context                The Context in which to register the receiver.
   * @param networkChangeReceiver  The receiver to register.
   */
  public static void registerReceiver(Context context, NetworkChangeReceiver networkChangeReceiver) {
    // Registration uses a filter for the single connectivity action; the same receiver instance
    // must later be passed to unregisterReceiver.
    context.registerReceiver(networkChangeReceiver, new IntentFilter(CONNECTIVITY_ACTION));
  }

  /**
   * @param context                The Context in which to unregister the receiver.
   * @param networkChangeReceiver  The receiver to unregister.
   */
  public static void unregisterReceiver(Context context, NetworkChangeReceiver networkChangeReceiver) {
    // Unregistering a receiver that was never registered on this context makes the platform throw
    // IllegalArgumentException.
    context.unregisterReceiver(networkChangeReceiver);
  }
}
