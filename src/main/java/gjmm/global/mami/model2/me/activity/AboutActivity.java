/*
 * Builds the About screen. It shows the app version, offers to install an update package that is
 * already on disk, and routes four rows to ArticleActivity. initView sets up the update row once
 * per creation by looking for a file whose name is stored under the version_name preference,
 * choosing the folder by SDK level. When that file exists, the row opens the system package
 * installer through a FileProvider URI. onClick fills an Intent for each row and starts it only
 * when a target class was set.
 */
package gjmm.global.mami.model2.me.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.ActivityAboutBinding;

import java.io.File;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAboutBinding binding;
    public static void start(Context context){
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.back.setOnClickListener(this);
        TextView tvChName = findViewById(R.id.tv_version);
        tvChName.setText(Utils.getVersionName(this));
        View rlCopyright = findViewById(R.id.rl_copyright);
        View rlProvision = findViewById(R.id.rl_provision);
        rlCopyright.setOnClickListener(this);
        rlProvision.setOnClickListener(this);

        View rlVersionUp = findViewById(R.id.rl_version_up);
        TextView tvUpdate = findViewById(R.id.tv_update);
        // An empty default means there is no downloaded update; names of two characters or fewer
        // are also skipped by the check below.
        String fileName = PreferenceUtils.getString(this, "version_name", "");
        if (fileName.length() > 2) {
            File file;
            // API 30 and above read from the public apk directory, and older levels from the
            // app-specific external files apk directory.
            if (Build.VERSION.SDK_INT>29){
                file = new File(Environment.getExternalStoragePublicDirectory("apk"), fileName);

            }else {
                file = new File(getExternalFilesDir("apk"), fileName);

            }
            // With no such file, the update row gets no click listener and its label stays as the
            // layout set it.
            if (file.exists()) {
                tvUpdate.setText("有新版");
                rlVersionUp.setOnClickListener(v -> {
                    Intent apkIntent = new Intent();
                    apkIntent.setAction(Intent.ACTION_VIEW);
                    apkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Uses a content URI from the named FileProvider authority instead of a file
                    // path, and grants the installer read permission on it.
                    Uri fileUri = FileProvider.getUriForFile(this, "gjmm.yicaoting.qidu.fileProvider", file);
                    apkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    apkIntent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                    startActivity(apkIntent);
                });
            }
        }
        View rlabout = findViewById(R.id.rl_about);
        rlabout.setOnClickListener(this);
        View rlPolicy = findViewById(R.id.rl_policy);
        rlPolicy.setOnClickListener(this);
        // The statement row and the logo reach onClick but fall to the default case, so tapping
        // them starts nothing.
        binding.rlStatement.setOnClickListener(this);
        binding.ivLogo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.back:
                finish();
                outanim();
                break;
            case R.id.rl_about:
                intent.putExtra("id", 4);
                intent.putExtra("title","青禾书屋简介");
                intent.setClass(this, ArticleActivity.class);
                break;
            case R.id.rl_copyright:
                intent.putExtra("id", 5);
                intent.putExtra("title","版权信息");
                intent.setClass(this, ArticleActivity.class);
                break;
            case R.id.rl_provision:
                intent.putExtra("id", 6);
                intent.putExtra("title","服务协议");
                intent.setClass(this, ArticleActivity.class);
                break;
            case R.id.rl_policy:
                intent.putExtra("id", 7);
                intent.putExtra("title","隐私政策");
                intent.setClass(this, ArticleActivity.class);
                break;
            default:
                break;
        }
        // Only the article rows set a component; back and unmatched views leave it null, so
        // nothing is started for them.
        if (intent.getComponent() != null) {
            startActivity(intent);
            enteranim();
        }
    }
}
