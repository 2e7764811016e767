/*
 * Broadcast receiver, kept as one shared instance, that listens on the application context for the
 * system connectivity action and for a custom app action. A connected state is published on the
 * LiveDataBus channel "NetworkConnectedEvent" as an event with isConnected set to 1. A
 * disconnected state only shows a toast. The static helpers register and unregister the same
 * instance.
 */
package gjmm.global.mami.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import gjmm.global.comodule.utils.NetWorkUtils;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.home.event.NetworkConnectedEvent;
import gjmm.global.mami.utils.ToastUtils2;

/**   接收系统网络状态改变的广播    */
public class NetworkConnectedReceiver extends BroadcastReceiver {
    public static final String CUSTOM_ANDROID_NET_CHANGE_ACTION = "com.gjmm.api.netstatus.CONNECTIVITY_CHANGE";
    private static final String ANDROID_NET_CHANGE_ACTION = ConnectivityManager.CONNECTIVITY_ACTION;
    private static NetworkConnectedReceiver receiver;
    /**
     * Double-checked lazy creation under the class lock, so concurrent callers get one instance.
     */
    private static NetworkConnectedReceiver getReceiver(){
        if(receiver==null){
            synchronized (NetworkConnectedReceiver.class){
                if(receiver==null){
                    receiver=new NetworkConnectedReceiver();
                }
            }
        }
        return receiver;
    }

    public static void unRegisterNetworkConnectedReceiver(Context context){
        if(receiver!=null){
            try{
                // Any exception is swallowed, such as one from unregistering a receiver that is
                // not registered. The instance is kept for reuse.
                context.getApplicationContext().unregisterReceiver(receiver);
            }catch (Exception e){}
        }
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        if(NetWorkUtils.isConnectedByState(context)){
            NetworkConnectedEvent event=new NetworkConnectedEvent();
            event.isConnected=1;
            LiveDataBus.get().with("NetworkConnectedEvent").setValue(event);
        }else{
            ToastUtils2.show(context,"没有网络啦");
        }
    }


    public static void registerNetworkConnectedReceiver(Context context){
        IntentFilter filter = new IntentFilter();
        filter.addAction(NetworkConnectedReceiver.CUSTOM_ANDROID_NET_CHANGE_ACTION);
        filter.addAction(NetworkConnectedReceiver.ANDROID_NET_CHANGE_ACTION);
        context.getApplicationContext().registerReceiver(NetworkConnectedReceiver.getReceiver(), filter,Context.RECEIVER_NOT_EXPORTED);
    }


}
