/*
 * Lets the user view, add and delete one pond's photos in a two-column grid. onCreateView asks a
 * PondPhotosPresenter for the pond's photos, and onPhotosLoad passes them to loadRecyclerView.
 * That method decodes the Base64 strings into bitmaps and appends an upload-icon placeholder tile
 * when fewer than three photos exist. Tapping a placeholder opens the camera and onActivityResult
 * fills that tile; confirming a delete removes a tile. Both paths end in savePhotosToDB, which
 * encodes every non-placeholder tile and sends them through a SavePhotoPresenter, whose
 * savePondPhotos callback fetches the photos again. photosList, pictureClicked and isDeleteClicked
 * carry state between these steps.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.domain.executor.impl.ThreadExecutor;
import com.teldario.fishfeedfarmer.photoUpload.PhotoRetriveDTO;
import com.teldario.fishfeedfarmer.photoUpload.PhotoUploadModel;
import com.teldario.fishfeedfarmer.photoUpload.PhotoUploadRecyclerAdapter;
import com.teldario.fishfeedfarmer.photoUpload.SavePhotoDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.PondPhotosPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.SavePhotoPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.PondPhotosPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.SavePhotoPresenterImpl;
import com.teldario.fishfeedfarmer.threading.MainThreadImpl;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public class PhotoUploadFragment extends Fragment implements Callback<List<String>>, View.OnClickListener, PhotoUploadRecyclerAdapter.OnImageClickedListener,
        PhotoUploadRecyclerAdapter.OnDeleteClickedListener, PondPhotosPresenter.View, SavePhotoPresenter.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Tiles backing the grid, real photos first and then any placeholder; loadRecyclerView
     * replaces the whole list.
     */
    private List<PhotoUploadModel> photosList = new ArrayList<>();
    /**
     * Set whenever a placeholder is appended and never reset in this class. As a result, the
     * placeholder branch in onActivityResult runs only if loadRecyclerView has not already added
     * one.
     */
    private boolean isDefaultImageAdded = false;
    /**
     * Request code for the camera intent; onActivityResult ignores results that carry any other
     * code.
     */
    private int requestCode = 50;
    private  Context mContext;
    /**
     * Index of the tile that a camera result fills or a delete targets; set before the camera
     * launches.
     */
    int pictureClicked =0;
    Long pondId;
    String pondName;
    PhotoUploadRecyclerAdapter adapter;
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    List<PhotoUploadModel> savedPhotoList = new ArrayList<>();
    ProgressDialog mDialogLoading;
    /**
     * True while one tile shows its delete options, so a second tile cannot be armed at the same
     * time.
     */
    boolean isDeleteClicked = false;
    /**
     * Last list received by onPhotosLoad; loadRecyclerView converts it into tiles.
     */
    List<PhotoRetriveDTO> pondPhotos = new ArrayList<>();

    public PhotoUploadFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PhotoUploadFragment.
     */

    public static PhotoUploadFragment newInstance(String param1, String param2) {
        PhotoUploadFragment fragment = new PhotoUploadFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Uri path = Uri.parse("android.resource://" + R.class.getPackage().getName() + "/2131230979");
        Log.d("File Path", path.toString());
        Bitmap icon = BitmapFactory.decodeFile(path.toString());

        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // pondId and pondName are read from keys that newInstance does not set, so the caller must
        // add them. The arguments bundle must exist; a missing pondId falls back to 0 and a
        // missing pondName to an empty string.
        pondId = bundle.getLong("pondId",0);
        pondName = bundle.getString("pondName", "");

        final View view = inflater.inflate(R.layout.fragment_uploadphoto, container, false);
        ButterKnife.bind(this, view);
        // The host activity; every presenter call and dialog in this class is skipped while it is
        // null.
        mContext = getActivity();

        if (mContext != null) {
            PondPhotosPresenter pondPhotosPresenter = new PondPhotosPresenterImpl(ThreadExecutor.getInstance(),
                    MainThreadImpl.getInstance(), PhotoUploadFragment.this, mContext);
            pondPhotosPresenter.getPondPhotos(pondId);
            // The dialog opens after the request has started; onPhotosLoad dismisses it.
            showProgress(true);
        }


        return  view;

    }

    /**
     * Encodes the bitmap as lossless PNG, then as Base64 with flags 0 (DEFAULT), which wraps
     * lines. Callers strip those line breaks before comparing or sending.
     */
    public String BitMapToString(Bitmap bitmap){
        ByteArrayOutputStream baos=new  ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG,100, baos);
        byte [] b=baos.toByteArray();
        String temp= Base64.encodeToString(b, 0);
        return temp;
    }

    public void savePhotosToDB()
    {
        Log.d("last;;;; " ,photosList.get(photosList.size()-1).toString());
        if (photosList != null && !photosList.isEmpty()) {

            // The placeholder is recognised by content: the upload icon is encoded the same way,
            // and any tile whose encoding matches it is left out. This relies on decoding the same
            // drawable giving identical pixels.
            Bitmap icon = BitmapFactory.decodeResource(getResources(),R.drawable.upload_image_icon);
            String uploadPhoto = BitMapToString(icon).replaceAll(System.getProperty("line.separator"),"");
            System.out.print("ico string "+uploadPhoto);
            List<SavePhotoDTO> photoListToValidate =  new ArrayList<>();
            int i = 0;
            int count = 0;
            for (PhotoUploadModel photoUploadModel : photosList) {
                String saveString = BitMapToString(photoUploadModel.getPhoto()).replaceAll(System.getProperty("line.separator"),"");
                System.out.print("photoString "+saveString);
                Log.d("photoString>>> ", saveString);

                SavePhotoDTO savePhotoDTO = new SavePhotoDTO();

                savePhotoDTO.setPhoto(saveString.trim());
                // Sequence ids count only the kept photos, because the id is set before i advances
                // and i advances only for a kept tile. Tiles photo, photo, placeholder therefore
                // give ids 0 and 1.
                savePhotoDTO.setSequenceId(i);
                savePhotoDTO.setPondId(pondId);
                if(!uploadPhoto.equals(saveString)){
                    i++;
                    photoListToValidate.add(savePhotoDTO);
                }
            }
            SavePhotoDTO savePhotoListArray[] = photoListToValidate.toArray(new SavePhotoDTO[photoListToValidate.size()]);
            if (mContext != null) {
                // Shows how many photos will be sent, with the placeholder excluded.
                Toast.makeText(mContext,"Photo List Size : "+String.valueOf(photoListToValidate.size()), Toast.LENGTH_SHORT).show();
                for (SavePhotoDTO savePhotoDTO : photoListToValidate) {
                    Log.d("pond ID ..",  savePhotoDTO.getPondId().toString() + "count -- "+count);
                    Log.d("sequence ID ..",   savePhotoDTO.getSequenceId() + "count -- "+count);
                    Log.d("photo list ..",  savePhotoDTO.getPhoto() + "count -- "+count);
                    count++;
                }
                SavePhotoPresenter savePhotoPresenter = new SavePhotoPresenterImpl(ThreadExecutor.getInstance(),
                        MainThreadImpl.getInstance(), PhotoUploadFragment.this, mContext);
                // Sends the kept photos; the savePondPhotos callback then reloads the grid.
                savePhotoPresenter.savePondPhotos(photoListToValidate);
                showProgress(true);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result for this fragment's camera request; a cancelled capture
        // leaves the tile unchanged.
        if (this.requestCode == requestCode && resultCode == Activity.RESULT_OK)
        {
            // With no output file requested, the camera returns a thumbnail bitmap in the data
            // extra; it replaces the placeholder at pictureClicked.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            photosList.get(pictureClicked).setPhoto(photo);
            photosList.get(pictureClicked).setPictureTaken(true);
            photosList.get(pictureClicked).setDeleteFlag(false);

            // Appends a fresh placeholder while there are fewer than three tiles, unless one has
            // already been appended.
            if (photosList != null && photosList.size() < 3 && !isDefaultImageAdded) {

                Bitmap icon = BitmapFactory.decodeResource(getResources(),R.drawable. upload_image_icon);
                PhotoUploadModel uploadModel = new PhotoUploadModel(icon);
                uploadModel.setPhoto(icon);
                uploadModel.setPictureTaken(false);
                uploadModel.setDeleteFlag(false);
                photosList.add(uploadModel);
                isDefaultImageAdded = true;

            }

            // Refreshes before saving so the new photo shows while the upload runs.
            adapter.notifyDataSetChanged();
             savePhotosToDB();

        }
    }


    public void loadRecyclerView() {

        // Rebuilds photosList from the fetched copy, dropping any local tiles.
        photosList = getPondPhotos(pondPhotos);

        // The size check alone covers the empty case. With zero, one or two photos a placeholder
        // is appended, giving at most three tiles; with three or more none is added, so no further
        // photo can be taken.
        if (photosList != null && (photosList.isEmpty() || photosList.size() < 3)) {

            Bitmap icon = BitmapFactory.decodeResource(getResources(),R.drawable. upload_image_icon);
            PhotoUploadModel uploadModel = new PhotoUploadModel(icon);
            uploadModel.setPhoto(icon);
            uploadModel.setPictureTaken(false);
            isDefaultImageAdded = true;
            photosList.add(uploadModel);
        }

        // Every load builds a new adapter, with this fragment as both image and delete listener,
        // laid out in a two-column grid.
        recyclerView.setHasFixedSize(true);
        if (mContext != null) {
            adapter = new PhotoUploadRecyclerAdapter(photosList,mContext,this,this);
            recyclerView.setAdapter(adapter);
            GridLayoutManager manager= new GridLayoutManager(mContext, 2);
            recyclerView.setLayoutManager(manager);

        }


    }

    public List<PhotoUploadModel> getPondPhotos(List<PhotoRetriveDTO> pondPhotos) {

        List<PhotoUploadModel> photos = new ArrayList<>();

        if (pondPhotos != null && !pondPhotos.isEmpty()) {

            for (PhotoRetriveDTO pondPhoto : pondPhotos) {
                PhotoUploadModel photoUploadModel = new PhotoUploadModel();
                // DTOs without photo data are skipped. A string that fails to decode still adds a
                // tile, but its bitmap is null.
                if (pondPhoto.getPhoto() != null) {
                    photoUploadModel.setPhoto(StringToBitMap(pondPhoto.getPhoto()));
                    photoUploadModel.setDeleteFlag(false);
                    photoUploadModel.setPictureTaken(true);
                    photos.add(photoUploadModel);
                }

            }

        }

        return photos;
    }

    @Override
    public void onImageClicked(int position)
    {
        // Only tiles without a picture, that is placeholders, open the camera; taps on real photos
        // do nothing here.
        if (!photosList.get(position).isPictureTaken)
        {
            pictureClicked=position;
            startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), requestCode);;  // set the request code
        }

    }


    /**
     * Reverses BitMapToString. It returns null when the Base64 text is malformed, and
     * BitmapFactory also returns null for bytes that are not an image.
     */
    public Bitmap StringToBitMap(String encodedString)
    {
        try {
            byte [] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch(Exception e) {
            e.getMessage();
            return null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; otherwise attaching fails at once with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResponse(Call<List<String>> call, Response<List<String>> response) {
        // Retrofit callback: only a successful response closes the dialog, and the failure path
        // goes to showError.
        if (response.isSuccessful()) {
            showProgress(false);
            List<String> photoUrls = response.body();
            Log.d("sucess", "Service called ");
        }
    }

    @Override
    public void onFailure(Call<List<String>> call, Throwable t) {
        showError("Error occured while loading the photos");
    }

    @Override
    public void onPhotosLoad(List<PhotoRetriveDTO> pondPhotos) {
        // Closes the loading dialog before rebuilding the grid from the new list.
        showProgress(false);
        this.pondPhotos = pondPhotos;
        Log.d("photo length",String.valueOf(this.pondPhotos.toArray().length));
        loadRecyclerView();
    }

    @Override
    public void onFailurePhotosLoad(String message) {
    }

    @Override
    public void savePondPhotos(List<String> response) {
        // After a save, the pond's photos are fetched again and the grid is rebuilt through
        // onPhotosLoad. The save dialog is closed here.
        if (mContext != null) {
            PondPhotosPresenter pondPhotosPresenter = new PondPhotosPresenterImpl(ThreadExecutor.getInstance(),
                    MainThreadImpl.getInstance(), PhotoUploadFragment.this, mContext);
            pondPhotosPresenter.getPondPhotos(pondId);
            showProgress(false);
        }
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showProgress(boolean show) {
        // The dialog is shown only when requested and none exists yet; any call made while one
        // exists dismisses it.
        if (show && mDialogLoading == null) {
            if (mContext != null) {
                mDialogLoading = ProgressDialog.show(mContext, "", "Loading the photos", true);
                mDialogLoading.setCancelable(false);
                mDialogLoading.show();
            }
        } else if (mDialogLoading != null) {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        }

    }


    @Override
    public void onDeleteClicked(int position, LinearLayout deleteOptions,
                                boolean deleteClicked, boolean cancelClicked,
                                ImageView cardImage) {
        // The delete was confirmed: the tile is removed, the grid refreshed and the remaining
        // tiles saved.
        if (deleteClicked) {
            deleteOptions.setVisibility(View.INVISIBLE);
            cardImage.setAlpha(1f);

            photosList.remove(position);
            adapter.notifyDataSetChanged();
            savePhotosToDB();
            isDeleteClicked = false;

        }
        else if(cancelClicked) {
            // Cancel only undoes the dimming and hides the options.
            deleteOptions.setVisibility(View.INVISIBLE);
            cardImage.setAlpha(1f);
            isDeleteClicked = false;

        }
        else if(!photosList.get(position).isDeleteFlag() && !isDeleteClicked){

            // Any other tap arms this tile, provided its delete flag is false and no other tile is
            // armed: the tile is dimmed to 30% opacity and the delete options appear.
            pictureClicked=position;
            cardImage.setAlpha(0.3f);
            isDeleteClicked = true;
            deleteOptions.setVisibility(View.VISIBLE);

        }


    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
