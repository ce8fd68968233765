/*
 * Screen that only inflates the activity_edit_farm_reg_detail layout when created, holding no
 * state or logic of its own.
 */
package com.teldario.fishfeedfarmer.presentation.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.teldario.fishfeedfarmer.R;

public class EditFarmRegDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_farm_reg_detail);
    }
}
