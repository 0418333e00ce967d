/*
 * Shows server gallery images in a grid. The picture array starts empty, so the grid has no items
 * until the reply replaces the array and notifies the adapter. Each cell loads its image from the
 * gallery image URL plus the item's filePath, with a placeholder shown meanwhile.
 */
package calrenor.io.scholarscollege;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.squareup.picasso.Picasso;

import calrenor.io.scholarscollege.Utils.ApiRequest;
import calrenor.io.scholarscollege.Utils.AppUrls;
import calrenor.io.scholarscollege.Utils.AutofitGridLayoutManager;

public class GalleryView extends AppCompatActivity {
    RecyclerView rvGallery;
    /**
     * Empty at start, so getItemCount returns 0 before the reply arrives.
     */
    JsonArray pictures = new JsonArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_view);
        rvGallery = findViewById(R.id.rv_gallery);
        // A column width of 120 dp is converted to pixels, for example 240 px at density 2.0, and
        // passed to the auto-fitting grid manager.
        rvGallery.setLayoutManager(new AutofitGridLayoutManager(this, (int) (120 * getResources().getDisplayMetrics().density)));
        rvGallery.setAdapter(new GalleryAdapter());
        ApiRequest.send(this, AppUrls.GetGalleryImages, null, new ApiRequest.Listener() {
            @Override
            public void onReply(JsonElement reply) {
                // Replaces the whole array, then asks the grid to redraw.
                pictures = reply.getAsJsonArray();
                rvGallery.getAdapter().notifyDataSetChanged();
            }
        }, null);
    }

    class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(GalleryView.this).inflate(R.layout.item_gallery, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The image URL is the gallery base plus the item's filePath; default_student is shown
            // until the image loads.
            Picasso.with(GalleryView.this)
                    .load(AppUrls.GetGalleryImage + pictures.get(position).getAsJsonObject().get("filePath").getAsString())
                    .placeholder(R.drawable.default_student)
                    .into(holder.imageView);
        }

        @Override
        public int getItemCount() {
            return pictures.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public ViewHolder(View v) {
                super(v);
                // The root of item_gallery must be an ImageView for this cast.
                imageView = (ImageView) v;
            }
        }
    }
}
