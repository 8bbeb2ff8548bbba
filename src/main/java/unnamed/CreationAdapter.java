/*
 * Feeds a GridView one center-cropped thumbnail per path in the list it is given. A tap puts that
 * cell's path in the static selectedImagePath and then starts FullViewImageActivity, so the path
 * travels through the static field rather than through the intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalravio.shapepicturesart.FullViewImageActivity;

import java.util.List;

/**
 * The grid of saved creations. A tap on a cell opens that picture full screen.
 */
public class CreationAdapter extends BaseAdapter {

    /** The picture that FullViewImageActivity shows. */
    public static String selectedImagePath;

    private final Context context;
    /**
     * Held by reference, not copied, so the count and the items follow whatever the caller's list
     * holds when the grid asks.
     */
    private final List<String> images;

    public CreationAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id matches the same picture only while the list
        // order stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = (ImageView) convertView;
        if (cell == null) {
            // 120 dp in pixels: at density 2.0 this is 240 px, the same as the decode target
            // below.
            int size = (int) (120 * context.getResources().getDisplayMetrics().density);
            cell = new ImageView(context);
            cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        final String path = images.get(position);
        // A thumbnail is decoded on every bind, recycled cells included. BitmapHelper doubles the
        // sample size while both sides stay at least 240 px, so a 1000×1000 file decodes at sample
        // 4 to 250×250.
        cell.setImageBitmap(BitmapHelper.decodeSampled(context, new int[]{240, 240}, path));
        // The new listener replaces the one from the cell's earlier position, so a recycled cell
        // opens its current path.
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedImagePath = path;
                context.startActivity(new Intent(context, FullViewImageActivity.class));
            }
        });
        return cell;
    }
}
