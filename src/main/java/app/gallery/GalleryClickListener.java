/*
 * Routes taps from the gallery's back, delete, clear-all, confirm-clear and next controls to
 * GalleryFragment, reading and changing that fragment's public selection state directly. Deleting
 * one pick removes its strip view and the entries at the same index in the id and orientation
 * lists. It then decrements the photo's badge count, and redraws the badge only when that cell is
 * on screen.
 */
package app.gallery;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrolin.photoeditor.R;

public class GalleryClickListener implements View.OnClickListener {
    public final GalleryFragment fragment;
    public GalleryClickListener(GalleryFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {

        int id=v.getId();
        if(id==R.id.imageBack)
            fragment.handleBack();
        if(id==R.id.imageView_delete){
            View container=(View)v.getParent();
            if(container==null || container.getParent()==null)return;


            // The strip item's index in its parent is the index of its entries in selectedIds and
            // selectedOrientations, so it has to be read before the view is removed.
            int idx=((ViewGroup)container.getParent()).indexOfChild(container);
            fragment.selectedContainer.removeView(container);
            fragment.countText.setText(fragment.selectedContainer.getChildCount()+"/"+fragment.maxSelection);
            long id_del= fragment.selectedIds.remove(idx);
            fragment.selectedOrientations.remove(idx);
            Point pt= fragment.findPhotoPosition(id_del);
            if(pt!=null){
                fragment.albums.get(pt.x).items.get(pt.y).selectedCount--;
                int count= fragment.albums.get(pt.x).items.get(pt.y).selectedCount;
                // A badge view exists only if the grid shows this photo's album and the cell is in
                // the visible range; the child index is relative to the first visible position,
                // e.g. first visible 12 and item 15 give child 3.
                if(fragment.albums.get(pt.x).items== fragment.gridAdapter.items &&
                        fragment.gridView.getFirstVisiblePosition()<=pt.y &&
                        pt.y<= fragment.gridView.getLastVisiblePosition()){
                    View v2= fragment.gridView.getChildAt(pt.y - fragment.gridView.getFirstVisiblePosition());
                    if(v2!=null){
                        TextView txt=v2.findViewById(R.id.textViewSelectedItemCount);
                        txt.setText(count+"");

                        if(count<=0 && txt.getVisibility()==View.VISIBLE){
                            txt.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

        }
        // This button only reveals the confirm button; picks are removed on the gallery_remove_all
        // tap.
        if(id==R.id.gallery_delete_all){
            if(fragment.selectedContainer==null || fragment.selectedContainer.getChildCount()==0)return;
            fragment.removeAllButton.setVisibility(View.VISIBLE);
            fragment.maxText.setVisibility(View.INVISIBLE);
            fragment.removeAllButton.startAnimation(fragment.slideInAnimation);
        }
        if(id==R.id.gallery_remove_all){
            fragment.removeAllSelected();
        }
        if(id==R.id.next_click){
            fragment.proceedToCollage();
        }

    }
}
