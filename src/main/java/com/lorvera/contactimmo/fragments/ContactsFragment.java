package com.lorvera.contactimmo.fragments; public class ContactsFragment extends androidx.fragment.app.Fragment { public java.util.List<Object> modelContactsList; public void update(){} }
