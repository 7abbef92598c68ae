package com.nordevel.kotlin.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "profile_table")
public class Profile implements Serializable {

    /**
     * Because autoGenerate is true, Room treats 0 as unset on insert and assigns a new id. A
     * profile built with either constructor keeps 0 until then.
     */
    @PrimaryKey(autoGenerate = true)
    public int profileid;

    @NonNull
    public String name;

    @NonNull
    public String gender;

    @NonNull
    public String dob;

    public String diabetic;

    public String weight;

    public String oxysaturation;

    public String bloodglucose;

    public String rename;

    public String rcemail;

    public String profileSelectStatus;

    public String profilePicture;

    /**
     * Both indexes start at 0 for every new object, since neither constructor sets them.
     */
    @NonNull
    public int extremityIndex = 0;

    @NonNull
    public int positionIndex = 0;
    /**
     * Neither constructor sets this field, so it stays null until setAge is called. PageNumeration
     * derives the printed age from dob rather than reading this field.
     */
    public String age;

    /**
     * Sets every string column except age. profileid, extremityIndex and positionIndex keep their
     * defaults of 0.
     */
    public Profile(@NonNull String name, @NonNull String gender, @NonNull String dob, String diabetic,
                   String weight, String oxysaturation, String bloodglucose, String rename,
                   String rcemail, String profileSelectStatus, String profilePicture) {
        this.name = name;
        this.gender = gender;
        this.dob = dob;
        this.diabetic = diabetic;
        this.weight = weight;
        this.oxysaturation = oxysaturation;
        this.bloodglucose = bloodglucose;
        this.rename = rename;
        this.rcemail = rcemail;
        this.profileSelectStatus = profileSelectStatus;
        this.profilePicture = profilePicture;
    }


    /**
     * Leaves every string null. Gson uses a no-argument constructor when one exists, so a profile
     * rebuilt by PreferenceManager gets its fields from the stored JSON.
     */
    public Profile() {

    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBloodglucose() {
        return bloodglucose;
    }

    public void setBloodglucose(String bloodglucose) {
        this.bloodglucose = bloodglucose;
    }

    /**
     * PageNumeration compares this value case-insensitively with "Diabetic" and prints "Yes" on a
     * match. Any other value, such as "No", is printed unchanged.
     */
    public String getDiabetic() {
        return diabetic;
    }

    public void setDiabetic(String diabetic) {
        this.diabetic = diabetic;
    }

    @NonNull
    public String getDob() {
        return dob;
    }

    public void setDob(@NonNull String dob) {
        this.dob = dob;
    }

    public int getExtremityIndex() {
        return extremityIndex;
    }

    public void setExtremityIndex(int extremityIndex) {
        this.extremityIndex = extremityIndex;
    }

    @NonNull
    public String getGender() {
        return gender;
    }

    public void setGender(@NonNull String gender) {
        this.gender = gender;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public String getOxysaturation() {
        return oxysaturation;
    }

    public void setOxysaturation(String oxysaturation) {
        this.oxysaturation = oxysaturation;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getProfileSelectStatus() {
        return profileSelectStatus;
    }

    public void setProfileSelectStatus(String profileSelectStatus) {
        this.profileSelectStatus = profileSelectStatus;
    }

    public int getProfileid() {
        return profileid;
    }

    public void setProfileid(int profileid) {
        this.profileid = profileid;
    }

    public String getRcemail() {
        return rcemail;
    }

    public void setRcemail(String rcemail) {
        this.rcemail = rcemail;
    }

    public String getRename() {
        return rename;
    }

    public void setRename(String rename) {
        this.rename = rename;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
