package app.presenter;

import app.view.SubmitView;

import reny.entity.other.BDLocation;

import app.net.BaseLocationPresenter;
import app.net.RequestViewModel;

/**
 * Presenter that starts locating as soon as it is created and completes the submit once a position
 * arrives.
 */
public class LocationPresenter extends BaseLocationPresenter<SubmitView,RequestViewModel> {
    public LocationPresenter(SubmitView view, RequestViewModel emptyViewModel) {
        super(view, emptyViewModel);
    }

    @Override
    public void onCreate() {
        requestLocation();
    }

    public void requestLocation() {
        // Failure, start and stop are ignored, so a failed location never calls completeSubmit.
        locate("",false, new LocationCallback() {
            @Override
            public void onLocated(BDLocation location) {
                getView().completeSubmit();
            }

            @Override
            public void onFailed(BDLocation location) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {

            }
        });
    }
}
