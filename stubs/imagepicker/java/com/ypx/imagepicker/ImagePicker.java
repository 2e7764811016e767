// Stand-in for a library that is not served here (stubs/imagepicker, see README.md), written from the app's calls.
package com.ypx.imagepicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.IPickerPresenter;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for YImagePicker, written from the app's calls: a full-screen grid of the device's
 * MediaStore images of the chosen types, newest first; taps select up to the maximum (numbered in
 * order, earlier picks preselected) and "完成" hands them to the listener. It has no camera cell,
 * no preview page, no original-size switch and no videos, so those options change nothing.
 */
public class ImagePicker {

    public static Builder withMulti(IPickerPresenter presenter) {
        return new Builder(presenter);
    }

    public static class Builder {
        private final IPickerPresenter presenter;
        private int maxCount = 9, columnCount = 4, selectMode = 1;
        private boolean autoComplete;
        private Set<MimeType> mimeTypes = new HashSet<>();
        private List<ImageItem> lastList = new ArrayList<>();

        Builder(IPickerPresenter presenter) {
            this.presenter = presenter;
            Collections.addAll(mimeTypes, MimeType.values());
        }

        public Builder setMaxCount(int count) {
            maxCount = count;
            return this;
        }

        public Builder setColumnCount(int count) {
            columnCount = count;
            return this;
        }

        public Builder mimeTypes(Set<MimeType> types) {
            mimeTypes = types;
            return this;
        }

        /** 0 picks one image, 1 several. */
        public Builder setSelectMode(int mode) {
            selectMode = mode;
            return this;
        }

        public Builder setSinglePickWithAutoComplete(boolean auto) {
            autoComplete = auto;
            return this;
        }

        public Builder setLastImageList(ArrayList<ImageItem> list) {
            lastList = list == null ? new ArrayList<>() : list;
            return this;
        }

        public Builder setOriginal(boolean b) {
            return this;
        }

        public Builder setDefaultOriginal(boolean b) {
            return this;
        }

        public Builder setPreviewVideo(boolean b) {
            return this;
        }

        public Builder showCamera(boolean b) {
            return this;
        }

        public Builder setPreview(boolean b) {
            return this;
        }

        public Builder setVideoSinglePick(boolean b) {
            return this;
        }

        public Builder setSinglePickImageOrVideoType(boolean b) {
            return this;
        }

        public void pick(Activity activity, OnImagePickCompleteListener listener) {
            new Thread(() -> {
                List<ImageItem> items = query(activity);
                new Handler(Looper.getMainLooper()).post(() -> show(activity, items, listener));
            }).start();
        }

        private List<ImageItem> query(Activity activity) {
            List<ImageItem> items = new ArrayList<>();
            List<String> args = new ArrayList<>();
            for (MimeType type : mimeTypes) {
                args.add(type.mimeType);
            }
            String where = MediaStore.Images.Media.MIME_TYPE + " IN (" + TextUtils.join(",", Collections.nCopies(args.size(), "?")) + ")";
            try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE,
                            MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT},
                    where, args.toArray(new String[0]), MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
                while (c != null && c.moveToNext()) {
                    ImageItem item = new ImageItem();
                    item.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0)).toString();
                    item.path = c.getString(1);
                    item.mimeType = c.getString(2);
                    item.width = c.getInt(3);
                    item.height = c.getInt(4);
                    items.add(item);
                }
            }
            return items;
        }

        private void show(Activity activity, List<ImageItem> items, OnImagePickCompleteListener listener) {
            if (activity.isFinishing()) {
                return;
            }
            int max = selectMode == 0 ? 1 : maxCount;
            ArrayList<ImageItem> selected = new ArrayList<>();
            for (ImageItem item : items) {
                for (ImageItem last : lastList) {
                    if (TextUtils.equals(item.path, last.path) && selected.size() < max) selected.add(item);
                }
            }
            boolean[] done = {false};
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            LinearLayout bar = new LinearLayout(activity);
            bar.setBackgroundColor(Color.DKGRAY);
            int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
            TextView cancel = barButton(activity, "取消", pad), complete = barButton(activity, "", pad);
            TextView title = barButton(activity, items.isEmpty() ? "没有图片" : "选择图片", pad);
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(complete);
            GridView grid = new GridView(activity);
            grid.setNumColumns(columnCount);
            root.addView(bar);
            root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            Runnable finish = () -> {
                done[0] = true;
                dialog.dismiss();
                listener.onImagePickComplete(new ArrayList<>(selected));
            };
            Runnable refresh = () -> complete.setText("完成(" + selected.size() + "/" + max + ")");
            refresh.run();
            grid.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return items.size();
                }

                @Override
                public Object getItem(int position) {
                    return items.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    int size = parent.getWidth() / columnCount;
                    FrameLayout cell = new FrameLayout(activity);
                    cell.setLayoutParams(new GridView.LayoutParams(size, size));
                    ImageView iv = new ImageView(activity);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    cell.addView(iv);
                    presenter.displayListImage(iv, items.get(position), size);
                    int index = selected.indexOf(items.get(position));
                    if (index >= 0) {
                        TextView badge = new TextView(activity);
                        badge.setText(String.valueOf(index + 1));
                        badge.setTextColor(Color.WHITE);
                        badge.setBackgroundColor(0xFFD1A570);
                        badge.setPadding(pad / 2, 0, pad / 2, 0);
                        cell.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
                        cell.setForeground(new ColorDrawable(0x55000000));
                    }
                    return cell;
                }
            });
            grid.setOnItemClickListener((parent, view, position, id) -> {
                ImageItem item = items.get(position);
                if (!selected.remove(item)) {
                    if (max == 1 && autoComplete) {
                        selected.add(item);
                        finish.run();
                        return;
                    } else if (selected.size() >= max) {
                        presenter.tip(activity, "最多只能选择" + max + "张图片");
                    } else {
                        selected.add(item);
                    }
                }
                refresh.run();
                ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
            });
            cancel.setOnClickListener(v -> dialog.dismiss());
            complete.setOnClickListener(v -> finish.run());
            dialog.setOnDismissListener(d -> {
                if (!done[0] && listener instanceof OnImagePickCompleteListener2) {
                    ((OnImagePickCompleteListener2) listener).onPickFailed(items.isEmpty() ? PickerError.MEDIA_NOT_FOUND : PickerError.CANCEL);
                }
            });
            dialog.setContentView(root);
            dialog.show();
        }

        private static TextView barButton(Activity activity, String text, int pad) {
            TextView tv = new TextView(activity);
            tv.setText(text);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(16);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad, pad, pad);
            return tv;
        }
    }
}
