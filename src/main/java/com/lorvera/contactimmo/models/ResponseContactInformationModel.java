/*
 * Gson binds the getContactInformation reply into a DataBean holding the contact itself, one
 * object for each single-valued module (status, notes, estimation, research, information, spouse)
 * and three lists: gallery photos, module ids with their added flags, and quick answers. Every
 * nested bean has getters only. Types follow the server: some ids are ints while the information
 * id is text, and dates and most amounts stay strings. A list absent from the reply is null, while
 * an empty JSON array gives an empty list.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getContactInformation: the contact and each of its modules. A module the contact has
 * no data for may be null.
 */
public class ResponseContactInformationModel {

    /**
     * Null when the reply has no data object, so getData() must be checked before any module is
     * read.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the contact key is absent.
         */
        @SerializedName("contact")
        private ContactBean contact;
        @SerializedName("status")
        private StatusBean status;
        @SerializedName("notes")
        private NotesBean notes;
        @SerializedName("estimation")
        private EstimationBean estimation;
        /**
         * recherche binds to RechercheBean, the research module.
         */
        @SerializedName("recherche")
        private RechercheBean recherche;
        @SerializedName("information")
        private InformationBean information;
        /**
         * conjoint binds to ConjointBean, the spouse module.
         */
        @SerializedName("conjoint")
        private ConjointBean conjoint;
        /**
         * contact_gallery_list binds to the photo rows.
         */
        @SerializedName("contact_gallery_list")
        private List<ContactgallaryListBean> contactgallaryList;
        /**
         * Pairs each module id with whether it is added for this contact.
         */
        @SerializedName("module_list")
        private List<ModuleListBean> moduleList;
        /**
         * quick_answer rows carry a subject and an is_email flag along with the message.
         */
        @SerializedName("quick_answer")
        private List<QuickAnswerBean> quickAnswer;

        public ContactBean getContact() {
            return contact;
        }

        public StatusBean getStatus() {
            return status;
        }

        public NotesBean getNotes() {
            return notes;
        }

        public EstimationBean getEstimation() {
            return estimation;
        }

        public RechercheBean getRecherche() {
            return recherche;
        }

        public InformationBean getInformation() {
            return information;
        }

        public ConjointBean getConjoint() {
            return conjoint;
        }

        public List<ContactgallaryListBean> getContactgallaryList() {
            return contactgallaryList;
        }

        public List<ModuleListBean> getModuleList() {
            return moduleList;
        }

        public List<QuickAnswerBean> getQuickAnswer() {
            return quickAnswer;
        }

        /**
         * The contact's own fields: two ints, a favourite flag and the rest as text.
         */
        public static class ContactBean {
            @SerializedName("id")
            private int id;
            /**
             * The owning user's id as an int; an absent key reads as 0.
             */
            @SerializedName("user_id")
            private int userId;
            @SerializedName("first_name")
            private String firstName;
            @SerializedName("last_name")
            private String lastName;
            /**
             * Phone number and country_code are separate strings.
             */
            @SerializedName("phone")
            private String phone;
            @SerializedName("country_code")
            private String countryCode;
            @SerializedName("email")
            private String email;
            @SerializedName("company_name")
            private String companyName;
            @SerializedName("address")
            private String address;
            @SerializedName("type")
            private String type;
            @SerializedName("image")
            private String image;
            /**
             * Id of the contact in the phone's address book, as sent to update_user_unique_id.
             */
            @SerializedName("unique_id")
            private String contactUniqueId;
            /**
             * user_latitude and user_longitude bind to latitude and longitude as strings.
             */
            @SerializedName("user_latitude")
            private String latitude;
            @SerializedName("user_longitude")
            private String longitude;
            /**
             * Kept as text; no date format is enforced here.
             */
            @SerializedName("feast_date")
            private String feast_date;
            /**
             * Here is_favorite is read as a JSON boolean, unlike ResponceContactDefault, where the
             * same key is read as a string; an absent key reads as false.
             */
            @SerializedName("is_favorite")
            private boolean isFavorite;
            /**
             * Status of a contact whose type is neither Seller nor Buyer.
             */
            @SerializedName("contact_status")
            private String contactStatus2;

            public int getId() {
                return id;
            }

            public int getUserId() {
                return userId;
            }

            public String getFirstName() {
                return firstName;
            }

            public String getLastName() {
                return lastName;
            }

            public String getPhone() {
                return phone;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public String getEmail() {
                return email;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getAddress() {
                return address;
            }

            public String getType() {
                return type;
            }

            public String getImage() {
                return image;
            }

            public String getContactUniqueId() {
                return contactUniqueId;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getFeast_date() {
                return feast_date;
            }

            public boolean isIsFavorite() {
                return isFavorite;
            }

            public String getContactStatus2() {
                return contactStatus2;
            }
        }

        /**
         * Status module: a numeric status id and its text.
         */
        public static class StatusBean {
            /**
             * An absent status_id reads as 0.
             */
            @SerializedName("status_id")
            private int statusId;
            @SerializedName("contact_status")
            private String contactStatus;

            public int getStatusId() {
                return statusId;
            }

            public String getContactStatus() {
                return contactStatus;
            }
        }

        /**
         * Notes module: a single free-text string.
         */
        public static class NotesBean {
            @SerializedName("notes")
            private String notes;

            public String getNotes() {
                return notes;
            }
        }

        /**
         * Estimation module; the amount, city, housing type and bedrooms are all strings, so
         * numeric JSON values still bind.
         */
        public static class EstimationBean {
            @SerializedName("id")
            private int id;
            /**
             * Kept as text: 350000 and "350000" in the JSON both bind as "350000".
             */
            @SerializedName("estimation_amount")
            private String estimationAmount;
            @SerializedName("estimation_city")
            private String estimationCity;
            /**
             * yyyy-MM-dd, or "" when not set.
             */
            @SerializedName("estimation_date")
            private String estimationDate;
            @SerializedName("housing_type_estimation")
            private String housingTypeEstimation;
            @SerializedName("bedroom_estimation")
            private String bedroomEstimation;

            public int getId() {
                return id;
            }

            public String getEstimationAmount() {
                return estimationAmount;
            }

            public String getEstimationCity() {
                return estimationCity;
            }

            public String getEstimationDate() {
                return estimationDate;
            }

            public String getHousingTypeEstimation() {
                return housingTypeEstimation;
            }

            public String getBedroomEstimation() {
                return bedroomEstimation;
            }
        }

        /**
         * Research module; bedroom is an int while max_budget is text, so a bedroom value of 2.5
         * fails parsing, but any budget value binds.
         */
        public static class RechercheBean {
            @SerializedName("id")
            private int id;
            @SerializedName("bedroom")
            private int bedroom;
            @SerializedName("housing_type")
            private String housingType;
            @SerializedName("max_budget")
            private String maxBudget;
            /**
             * The searched cities; null when the key is absent.
             */
            @SerializedName("contact_address")
            private List<ContactAddressBean> contactAddress;

            public int getId() {
                return id;
            }

            public int getBedroom() {
                return bedroom;
            }

            public String getHousingType() {
                return housingType;
            }

            public String getMaxBudget() {
                return maxBudget;
            }

            public List<ContactAddressBean> getContactAddress() {
                return contactAddress;
            }

            /**
             * One searched city; address holds the city name.
             */
            public static class ContactAddressBean {
                @SerializedName("address")
                private String address;
                /**
                 * Coordinates of that city, as strings.
                 */
                @SerializedName("address_lat")
                private String addressLat;
                @SerializedName("address_lng")
                private String addressLng;

                public String getAddress() {
                    return address;
                }

                public String getAddressLat() {
                    return addressLat;
                }

                public String getAddressLng() {
                    return addressLng;
                }
            }
        }

        /**
         * Information module; every field is text, including the id and the dates.
         */
        public static class InformationBean {
            /**
             * Read as text; the screen parses it as an int.
             */
            @SerializedName("id")
            private String id;
            /**
             * dob, feast_day, transaction_date and first_contact_date are strings with no format
             * enforced here.
             */
            @SerializedName("dob")
            private String dob;
            @SerializedName("feast_day")
            private String feast_day;
            @SerializedName("city")
            private String city;
            @SerializedName("transaction_date")
            private String transactionDate;
            @SerializedName("first_contact_date")
            private String firstContactDate;
            /**
             * "Yes", "No" or "".
             */
            @SerializedName("is_owner")
            private String isOwner;

            public String getId() {
                return id;
            }

            public String getDob() {
                return dob;
            }

            public String getFeast_day() {
                return feast_day;
            }

            public String getCity() {
                return city;
            }

            public String getTransactionDate() {
                return transactionDate;
            }

            public String getFirstContactDate() {
                return firstContactDate;
            }

            /**
             * Returns the text value, so it is compared with equals rather than tested as a flag.
             */
            public String isIsOwner() {
                return isOwner;
            }
        }

        /**
         * Spouse module: typed spouse details plus the names of a linked spouse contact.
         */
        public static class ConjointBean {
            @SerializedName("id")
            private int id;
            @SerializedName("spouse_first_name")
            private String spouseFirstName;
            @SerializedName("spouse_last_name")
            private String spouseLastName;
            /**
             * The spouse's birth and feast dates are kept as text with no format enforced.
             */
            @SerializedName("spouse_dob")
            private String spouseDob;
            @SerializedName("spouse_feast_date")
            private String spouseFeastDate;
            @SerializedName("spouse_phone")
            private String spousePhone;
            /**
             * The linked spouse contact, or "" when the spouse was typed in by hand.
             */
            @SerializedName("spouse_contact_id")
            private String spouseContactContactId;
            /**
             * Names of the linked spouse contact, kept apart from spouse_first_name and
             * spouse_last_name.
             */
            @SerializedName("spouse_contact_first_name")
            private String spouseContactFirstName;
            @SerializedName("spouse_contact_last_name")
            private String spouseContactLastName;

            public int getId() {
                return id;
            }

            public String getSpouseFirstName() {
                return spouseFirstName;
            }

            public String getSpouseLastName() {
                return spouseLastName;
            }

            public String getSpouseDob() {
                return spouseDob;
            }

            public String getSpouseFeastDate() {
                return spouseFeastDate;
            }

            public String getSpousePhone() {
                return spousePhone;
            }

            public String getSpouseContactContactId() {
                return spouseContactContactId;
            }

            public String getSpouseContactFirstName() {
                return spouseContactFirstName;
            }

            public String getSpouseContactLastName() {
                return spouseContactLastName;
            }
        }

        /**
         * One gallery photo with its id and owning user.
         */
        public static class ContactgallaryListBean {
            @SerializedName("id")
            private int id;
            @SerializedName("user_id")
            private int userId;
            /**
             * URL of the photo.
             */
            @SerializedName("image_name")
            private String imageName;

            public int getId() {
                return id;
            }

            public int getUserId() {
                return userId;
            }

            public String getImageName() {
                return imageName;
            }
        }

        /**
         * An absent is_added reads as false, the same as not added.
         */
        public static class ModuleListBean {
            @SerializedName("id")
            private int id;
            @SerializedName("is_added")
            private boolean is_added;

            public int getId() {
                return id;
            }

            public boolean isIs_added() {
                return is_added;
            }
        }

        /**
         * The subject sits beside the message; an absent is_email reads as false.
         */
        public static class QuickAnswerBean {
            @SerializedName("title")
            private String title;
            @SerializedName("message")
            private String message;
            @SerializedName("subject")
            private String subject;
            @SerializedName("is_email")
            private boolean isEmail;

            public String getTitle() {
                return title;
            }

            public String getMessage() {
                return message;
            }

            public String getSubject() {
                return subject;
            }

            public boolean isIsEmail() {
                return isEmail;
            }
        }
    }
}
