// Small stand-in for the tedbottompicker library (gun0912.tedbottompicker), written from its
// callers: a bottom sheet listing the device's images, newest first; the picked one is handed back
// as a file Uri.
package gun0912.tedbottompicker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TedBottomPicker extends BottomSheetDialogFragment {

    private static final int COLUMNS = 3;

    private OnImageSelectedListener onImageSelectedListener;

    public interface OnImageSelectedListener {
        void onImageSelected(Uri uri);
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "TedBottomPicker");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only device images are listed; the library's grid by default also opens with camera and
        // gallery tiles.
        final List<String> paths = queryImagePaths();
        final int cellSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        GridView grid = new GridView(getContext());
        grid.setNumColumns(COLUMNS);
        ViewCompat.setNestedScrollingEnabled(grid, true);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public Object getItem(int position) {
                return paths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = (ImageView) convertView;
                if (image == null) {
                    image = new ImageView(parent.getContext());
                    image.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                }
                Glide.with(TedBottomPicker.this).load(new File(paths.get(position))).centerCrop().into(image);
                return image;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onImageSelectedListener != null)
                    onImageSelectedListener.onImageSelected(Uri.fromFile(new File(paths.get(position))));
                dismissAllowingStateLoss();
            }
        });
        return grid;
    }

    private List<String> queryImagePaths() {
        List<String> paths = new ArrayList<>();
        Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // The resolver answers null when there is no media provider.
        if (cursor == null)
            return paths;
        try {
            while (cursor.moveToNext())
                paths.add(cursor.getString(0));
        } finally {
            cursor.close();
        }
        return paths;
    }

    public static class Builder {

        private OnImageSelectedListener onImageSelectedListener;

        /**
         * The context is ignored here, unlike the library's builder, which stores it.
         */
        public Builder(Context context) {
        }

        public Builder setOnImageSelectedListener(OnImageSelectedListener onImageSelectedListener) {
            this.onImageSelectedListener = onImageSelectedListener;
            return this;
        }

        public TedBottomPicker create() {
            TedBottomPicker picker = new TedBottomPicker();
            picker.onImageSelectedListener = onImageSelectedListener;
            return picker;
        }
    }
}
