/*
 * Hosts the parent's main screen: a navigation drawer with a header showing the saved student, and
 * a bottom bar that swaps three fragments into fragment_container. onCreate binds views, then init
 * loads shared preferences and the student JSON and inflates the drawer header. The header image
 * starts from a Base64 string in preferences or a default drawable, and onResume reloads the
 * student and has Picasso fetch the profile picture into both image views. Back closes the drawer,
 * returns to the featured tab, or needs two presses within two seconds to exit.
 */
package calrenor.io.scholarscollege;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import calrenor.io.scholarscollege.Model.StudentObj;
import calrenor.io.scholarscollege.Utils.AppUrls;

public class ParentHome extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    SharedPreferences sh_Pref;
    SharedPreferences.Editor toEdit;
    /**
     * Set by the first back press on the featured tab and reset by a delayed task two seconds
     * later; a second press while it is true exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Re-read in onResume so the header reflects whatever is stored at that moment.
     */
    StudentObj sObj;
    DrawerLayout drawer;
    View headerView;
    CircleImageView navImg;
    NavigationView navView;
    BottomNavigationView navBview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_home);
        // Binding must precede init, which uses navView assigned by the binding.
        ButterKnife.bind(this);
        init();
        navView.setNavigationItemSelectedListener(this);
        // Tapping the header profile opens the detail screen for the current student, with
        // lookinto set to true.
        headerView.findViewById(R.id.ll_profile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ParentHome.this,StudentProfileInDetail.class);
                intent.putExtra("studentId",sObj.getStudentId());
                intent.putExtra("lookinto",true);
                startActivity(intent);
            }
        });

        // The drawer is looked up by hand; onBackPressed, the drawer item handler and
        // onViewClicked all use it.
        drawer=findViewById(R.id.drawer_layout);
        navView.findViewById(R.id.tv_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ParentHome.this,ParentStudentList.class));
                drawer.closeDrawer(GravityCompat.START);
            }
        });
        ImageView headerProfileImg=headerView.findViewById(R.id.img_profile);
        // Uses the stored Base64 image when the string is non-empty, otherwise the default
        // drawable. onResume then hands both image views to Picasso, which shows its own
        // placeholder until the download arrives.
        if (!sh_Pref.getString("image_data", "").equalsIgnoreCase("")) {
            byte[] decodedBytes = Base64.decode(sh_Pref.getString("image_data", ""), Base64.DEFAULT);
            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            headerProfileImg.setImageBitmap(decodedBitmap);
            navImg.setImageBitmap(decodedBitmap);
        }else {
            headerProfileImg.setImageResource(R.drawable.user_default);
            navImg.setImageResource(R.drawable.user_default);
        }

        navBview.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // The bottom bar's listener is attached before the first fragment loads, so later tab taps
        // also go through loadFragment.
        loadFragment(new ParentBottomFragFeatured());
    }

    private void init() {
        sh_Pref = getSharedPreferences("calrenorPlus", MODE_PRIVATE);
        toEdit = sh_Pref.edit();
        sObj=new Gson().fromJson(sh_Pref.getString("studentObj", ""), StudentObj.class);
        // headerView is only non-null after this call, and both onCreate and onResume look up
        // views in it.
        headerView = navView.inflateHeaderView(R.layout.nav_header_home_student);
    }


    @Override
    protected void onResume() {
        super.onResume();
        sObj = new Gson().fromJson(sh_Pref.getString("studentObj", ""), StudentObj.class);
        ((TextView) headerView.findViewById(R.id.tv_stud_name)).setText(sObj.getStudentName());
        // NO_CACHE skips the memory-cache lookup, so a changed picture at the same path is fetched
        // again; the header image gets the same request below.
        Picasso.with(this)
                .load(new AppUrls().ROOT + "studentProfileDownload?filePath=" +sObj.getProfilePic())
                .placeholder(R.drawable.default_student)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(navImg);
        Picasso.with(this)
                .load(new AppUrls().ROOT + "studentProfileDownload?filePath=" +sObj.getProfilePic())
                .placeholder(R.drawable.default_student)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into((ImageView)headerView.findViewById(R.id.img_profile));

    }
    @Override
    public void onBackPressed() {
        // An open drawer is closed first; on any other tab, back returns to the featured tab; only
        // on the featured tab does the double-press exit apply.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if(navBview.getMenu().findItem(R.id.navigation_featured).isChecked()){
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed();
                    return;
                }
                this.doubleBackToExitPressedOnce = true;

                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce=false;
                    }
                }, 2000);

            }else {
                // Replacing the fragment does not move the bottom bar's selection, so the featured
                // item is checked by hand.
                loadFragment(new ParentBottomFragFeatured());
                navBview.getMenu().findItem(R.id.navigation_featured).setChecked(true);
            }

        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Two entries only show a toast; every branch ends by returning true, so the tapped item
        // shows as selected and the drawer closes.
        if (id == R.id.nav_schinfo) {
            Toast.makeText(this, "Features is Disabled", Toast.LENGTH_SHORT).show();

        } else if (id == R.id.nav_news) {
            Toast.makeText(this, "Features is Disabled", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.nav_logout) {
            // Clearing every stored value and then the task stack means back cannot return to this
            // screen after logout.
            toEdit.clear().commit();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private boolean loadFragment(Fragment fragment) {
        //switching fragment
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
            return true;
        }
        return false;
    }
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            Fragment fragment=null;
            switch (item.getItemId()) {
                case R.id.navigation_featured:
                    fragment = new ParentBottomFragFeatured();
                    break;

                case R.id.navigation_myschool:
                    fragment = new ParentBottomFragMySchool();
                    break;

                case R.id.navigation_notifications:
                    fragment = new StudentBottomFragNotifications();
                    break;
            }

            return loadFragment(fragment);
        }
    };

    /**
     * Bound to clicks on nav_img by ParentHome_ViewBinding; when the drawer is closed, it opens
     * the drawer from the start edge.
     */
    public void onViewClicked() {
        if (!drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.openDrawer(GravityCompat.START);
        } else {
            drawer.closeDrawer(GravityCompat.END);
        }
    }
}
