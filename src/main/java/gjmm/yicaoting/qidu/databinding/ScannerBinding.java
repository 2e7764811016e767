/*
 * Binds the scanner layout, which supplies a BarcodeView and a ScanView. Unlike the other
 * bindings, the layout is inflated straight into a required parent, and that parent becomes the
 * binding's root. The root is kept as a plain View with no cast. bind finds both children by id,
 * or throws a NullPointerException naming the first one missing.
 */
package gjmm.yicaoting.qidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;

import gjmm.global.mami.ui.ScanView;
import gjmm.yicaoting.qidu.R;

public final class ScannerBinding implements ViewBinding {
    /**
     * This is the parent passed to inflate, or whatever view was passed to bind, so its class is
     * not fixed.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final BarcodeView zxingBarcodeSurface;

    @NonNull
    public final ScanView zxingViewfinderView;

    private ScannerBinding(@NonNull View rootView, @NonNull BarcodeView zxingBarcodeSurface,
            @NonNull ScanView zxingViewfinderView) {
        this.rootView = rootView;
        this.zxingBarcodeSurface = zxingBarcodeSurface;
        this.zxingViewfinderView = zxingViewfinderView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent and no attachToParent flag, because the layout is
     * always inflated into parent and bound through it.
     */
    @NonNull
    public static ScannerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so a null parent is rejected
        // explicitly before inflation begins.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Without an attachToRoot argument, a non-null parent means the inflated content is added
        // to parent. This is why parent, rather than the return value, is bound next.
        inflater.inflate(R.layout.scanner, parent);
        // The lookups then search under parent, which can hold other children besides the scanner
        // views.
        return bind(parent);
    }

    @NonNull
    public static ScannerBinding bind(@NonNull View rootView) {
        int id;
        // The surface is checked first, so if both views are absent only zxing_barcode_surface is
        // reported.
        missingId: {
            id = R.id.zxing_barcode_surface;
            BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
            if (zxingBarcodeSurface == null) {
                break missingId;
            }

            id = R.id.zxing_viewfinder_view;
            ScanView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (zxingViewfinderView == null) {
                break missingId;
            }

            return new ScannerBinding(rootView, zxingBarcodeSurface, zxingViewfinderView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
