/*
 * Opens the book playing screen when the notification body is tapped, passing the id of the book
 * at the shared playlist's current position.
 */
package gjmm.global.mami.model2.book;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import gjmm.global.mami.model2.book.activity.BookPlayActivity;

//通知栏点击广播接收器，点击后打开当前播放书籍的Activity
public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.w("TAG","NotificationClickReceiver----------------onReceive-----------------");
        Intent startApp = new Intent(Intent.ACTION_MAIN);
        startApp.addCategory(Intent.CATEGORY_LAUNCHER);
        startApp.setClass(context, BookPlayActivity.class);
        // Reads the book at mPlayListData.position, which clickBtn moves on next/previous, so the
        // screen matches the latest choice.
        startApp.putExtra("book_id", PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).book_id);
        // NEW_TASK is required to start an activity from a receiver's context.
        startApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(startApp);
    }
}
