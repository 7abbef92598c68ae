/*
 * Lets the user sign in with a Google account, then exports the active profile's readings to a CSV
 * file and offers to share it. onCreate loads the readings once, builds the toolbar and sign-in
 * client, and reveals the backup button through updateUI if an account is already signed in. The
 * sign-in button starts the Google sign-in flow under request code 44. onActivityResult passes
 * that result through handleSignInResult to updateUI. The backup button calls exportDB, which
 * writes up to four report sections, then DialogView, which can hand the file to SaveFile for
 * sharing. Name and Email are shared state, and Email becomes part of the export file name.
 */
package com.nordevel.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.nordevel.BuildConfig;
import com.nordevel.R;
import com.nordevel.kotlin.model.Readings;
import com.nordevel.utility.PreferenceManager;
import com.nordevel.viewmodel.ReadingViewModel;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;


public class BackupActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreate before anything reads it, because the readings query, the toolbar
     * subtitle and the file name all use its active profile.
     */
    public PreferenceManager preferenceManager;
    public Button backupbtn;
    /**
     * Filled once in onCreate. exportDB scans it four times, once per report section, so one
     * reading can appear in several sections.
     */
    public ArrayList<Readings> readingsArrayList = new ArrayList<>();
    public SignInButton sign_in_button;
    public TextView textmsg;

    public GoogleSignInClient mGoogleSignInClient;
    /**
     * Set from the signed-in account in onCreate, updateUI and exportDB. While Email is still
     * null, Java string concatenation puts the letters "null" into the export file name.
     */
    public String Name, Email;

    /**
     * Shown only after a successful export. YES passes the file on to SaveFile; No finishes the
     * activity, which closes the backup screen.
     */
    public void DialogView(final File file){

        AlertDialog.Builder alertDialogBuilder = new  AlertDialog.Builder(BackupActivity.this);

        // set title
        alertDialogBuilder.setTitle("Backup");
        // set dialog message
        alertDialogBuilder
                .setMessage("Backup taken on your local device successfully..\nDo you want to save/share somewhere else ?")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int id) {
                        SaveFile(file);

                    }
                })
                .setNegativeButton("No",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finish();

                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();

    }

    /**
     * Sends the CSV through an ACTION_SEND chooser, so the user picks the target app.
     */
    public final void SaveFile(File file){

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/csv");
        Uri uri = null;
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
            uri = FileProvider.getUriForFile(BackupActivity.this,
                    BuildConfig.APPLICATION_ID + ".provider",
                    file);
        }else{
            uri = Uri.fromFile(file);
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share CSV"));

    }


    /**
     * Refreshes Name and Email from the last account first, because Email is part of the file name
     * built below.
     */
    public final void exportDB() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getApplicationContext());
        if (account != null) {
            Name = account.getDisplayName();
            Email = account.getEmail();
        }


        // An empty list shows a toast and creates no file.
        if(readingsArrayList.size()>0){

            String fileNameSuffix="_NordeVel.csv";

            // The file goes in the root of external storage; mkdirs only runs if that directory is
            // missing.
            File exportDir = new File(Environment.getExternalStorageDirectory(), "");
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }

            // A profile named P and an account email E give the file name PE_NordeVel.csv, so each
            // profile and account pair has its own file.
            File file = new File(exportDir,
                    preferenceManager.getActiveProfile().getName() + Email + fileNameSuffix);

            CSVWriter csvWrite = null;
            try {
                // Creating and then deleting the file discards any earlier backup of the same
                // name; the FileWriter below then starts a fresh, empty file.
                file.createNewFile();
                if (file.exists()) file.delete();

                // A field holding a comma, quote or line break, such as a note, is quoted, so it
                // stays within its column; other fields are written as they are.
                csvWrite =
                        new CSVWriter(new FileWriter(file), ',', CSVWriter.DEFAULT_QUOTE_CHARACTER,
                                CSVWriter.DEFAULT_ESCAPE_CHARACTER, "\n");

                // One row buffer serves all four sections. It is cleared after each section so
                // rows never leak into the next one.
                ArrayList<String[]> data = new ArrayList<String[]>();

                for (int j = 0; j < readingsArrayList.size(); j++) {

                        Readings reading = readingsArrayList.get(j);
                        String date = reading.getDate();
                        String time = reading.getTime();
                        String extremity = reading.getExtremity();
                        String location = reading.getPosition();
                        String systolic = reading.getSystolic();
                        String diastolic = reading.getDiastolic();
                        String pulse = reading.getPulse();
                        String irregularHeartBeat = reading.getIrregularHeartBeat();
                        String pp = reading.getPp();
                        String map = reading.getMap();
                        String stage = reading.getStage();
                        String note = reading.getNote();
                    // A reading joins the blood pressure section only when its systolic value is
                    // non-empty. For example, a reading with systolic "120" and an empty glucose
                    // value lands here and not in the sugar section. The getters must return ""
                    // rather than null, since null would throw and the user would only see
                    // "Failed".
                    if (!systolic.equalsIgnoreCase("")) {

                        data.add(new String[]{date, time, extremity, location, systolic, diastolic, pulse, irregularHeartBeat, pp, map, stage, note});

                    }

                }

                if(data.size()>0) {
                    // The title sits in the sixth of twelve cells, near the middle of the section.
                    // Passing false quotes only the fields that need it.
                    csvWrite.writeNext(new String[]{"", "", "", "", "","Blood Pressure Report", "","","","","",""}, false);
                    csvWrite.writeNext(new String[]{"Date", "Time", "Extremity", "Position", "Systolic(mmHg)", "Diastolic(mmHg)", "Pulse(BPM)", "Irregular Heartbeat(Y/N)", "Pulse Pressure(mmHg)", "Mean Arterial Pressure(mmHg)", "Stage","Note"}, false);
                    // The title and header rows are written only when the section has rows, so a
                    // measurement type with no data leaves no trace in the file.
                    csvWrite.writeAll(data, false);
                }

                data.clear();

                for (int j = 0; j < readingsArrayList.size(); j++) {

                    Readings reading = readingsArrayList.get(j);
                    String date = reading.getDate();
                    String time = reading.getTime();
                    String significant = reading.getUnit();
                    String bloodGlucose = reading.getBloodGlucose();
                    String measured = reading.getMeasured();
                    String stage = reading.getStage();
                    String note = reading.getNote();
                    // Blood sugar rows use seven columns, with the unit taken from getUnit and the
                    // title placed in the fourth cell.
                    if (!bloodGlucose.equalsIgnoreCase("")) {

                        data.add(new String[]{date, time, significant, bloodGlucose, measured, stage, note});

                    }
                }

                if(data.size()>0) {
                    // The blank row separates this section from any section above it.
                    csvWrite.writeNext(new String[]{"", "", "", "", "", "", ""}, false);
                    csvWrite.writeNext(new String[]{"","","","Blood Sugar Report", "","",""}, false);
                    csvWrite.writeNext(new String[]{"Date", "Time", "Unit", "Blood Glucose", "Measured", "Stage","Note"}, false);
                    csvWrite.writeAll(data, false);
                }

                data.clear();

                for (int j = 0; j < readingsArrayList.size(); j++) {

                        Readings reading = readingsArrayList.get(j);
                        String date = reading.getDate();
                        String time = reading.getTime();
                        String significant = reading.getUnit();
                        String temperature = reading.getTemperature();
                        String pulse = reading.getPulse();
                        String stage = reading.getStage();
                    String note = reading.getNote();

                    // The temperature section reuses getUnit and getPulse, so a reading that has
                    // both a temperature and a blood pressure shows its pulse in both sections.
                    if (!temperature.equalsIgnoreCase("")) {

                            data.add(new String[]{date, time, significant, temperature, pulse, stage,note});

                        }

                }

                if(data.size()>0) {
                    csvWrite.writeNext(new String[]{"", "", "", "", "", "", ""}, false);
                    csvWrite.writeNext(new String[]{"","","","Body Temperature Report", "","",""}, false);
                    csvWrite.writeNext(new String[]{"Date", "Time", "Unit", "Temperature", "Pulse(BPM)", "Stage","Note"}, false);
                    csvWrite.writeAll(data, false);
                }

                data.clear();

                // The oxygen section has five columns: date, time, SpO2, stage and note.
                for (int j = 0; j < readingsArrayList.size(); j++) {

                        Readings reading = readingsArrayList.get(j);
                        String date = reading.getDate();
                        String time = reading.getTime();
                        String oxy = reading.getOxySaturation();
                        String stage = reading.getStage();
                        String note = reading.getNote();
                    if (!oxy.equalsIgnoreCase("")) {

                                data.add(new String[]{date, time, oxy, stage,note});

                    }
                }

                if(data.size()>0) {
                    csvWrite.writeNext(new String[]{"", "", "", ""}, false);
                    csvWrite.writeNext(new String[]{"","Oxygen Saturation Report", "",""}, false);
                    csvWrite.writeNext(new String[]{"Date", "Time", "SpO2", "Stage","Note"}, false);
                    csvWrite.writeAll(data, false);
                }

                // close flushes the buffered rows. It must run before the file is shared, or the
                // receiving app could read an incomplete file.
                csvWrite.close();

                if(readingsArrayList.size()>0){
                    Toast.makeText(getApplicationContext(), "Successfully Created", Toast.LENGTH_SHORT).show();


                    // If no reading had any of the four measurements, the file is empty but is
                    // still reported as created and offered for sharing.
                    DialogView(file);

                }else{
                    Toast.makeText(getApplicationContext(), "Data Not Available..", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // On any failure, the writer is closed to release the file handle, and a second
                // error during close is ignored. A partly written file stays on disk.
                if (csvWrite != null) {
                    try {
                        csvWrite.close();
                    } catch (Exception ignored) {
                    }
                }
                Toast.makeText(getApplicationContext(), "Failed", Toast.LENGTH_SHORT).show();
            }

        }else{
            Toast.makeText(BackupActivity.this, "Data Not Available..", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * getResult rethrows a failed sign-in as ApiException. Success reaches updateUI with the
     * account, which reveals the backup button; failure logs the status code and passes null,
     * which only shows a toast.
     */
    public final void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            // Signed in successfully, show authenticated UI.
            updateUI(account);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w("TAG", "signInResult:failed code=" + e.getStatusCode());
            updateUI(null);
        }
    }

    /**
     * Must run after preferenceManager is set, because the subtitle shows the active profile name.
     * The navigation arrow behaves like the back button.
     */
    public void initToolBar(){
        /** START: configure the app tool bar */
        Toolbar mToolbar = findViewById(R.id.toolbar);

        setSupportActionBar(mToolbar);
        if(getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Backup");
            getSupportActionBar().setSubtitle(preferenceManager.getActiveProfile().getName());
        }
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Only request code 44 is handled here, matching the code used in onClick; any other result
     * goes no further than super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check for the integer request code originally supplied to startActivityForResult().
        if (requestCode == 44) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * Registered only on the sign-in button, so every click through this listener starts Google
     * sign-in. The backup button has its own listener.
     */
    @Override
    public void onClick(View view) {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, 44);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_up);

        preferenceManager = new PreferenceManager(this);

        // Scoped to this activity. The readings are copied once here, so readings added while this
        // screen is open are not exported until it is recreated.
        ReadingViewModel readingViewModel= new ViewModelProvider(BackupActivity.this).get(ReadingViewModel.class);
        // Clearing first makes the list hold exactly the profile's current readings, with no
        // duplicates.
        readingsArrayList.clear();
        readingsArrayList.addAll(readingViewModel.getPersonAllReadingList1(preferenceManager.getActiveProfile().getProfileid()));

        initToolBar();
        backupbtn=findViewById(R.id.backupbtn);
        textmsg=findViewById(R.id.textmsg);

        // requestEmail is needed for getEmail to return an address, which the export file name
        // uses.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        // A returning user who is still signed in skips the sign-in step, and the backup button is
        // revealed at once.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);

        sign_in_button=findViewById(R.id.sign_in_button);

        sign_in_button.setSize(SignInButton.SIZE_STANDARD);

        sign_in_button.setOnClickListener(this);

        if (account != null){
            Name = account.getDisplayName();
            Email = account.getEmail();
            updateUI(account);
        }

        backupbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exportDB();
            }
        });


    }

    /**
     * A null account leaves every view's visibility unchanged and only shows the failure toast.
     */
    public void updateUI(GoogleSignInAccount account) {
        if(account != null) {
            Name = account.getDisplayName();
            Email = account.getEmail();
            textmsg.setVisibility(View.GONE);
            sign_in_button.setVisibility(View.GONE);
            backupbtn.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(BackupActivity.this, "Fail to login..", Toast.LENGTH_SHORT).show();
        }
    }


}
