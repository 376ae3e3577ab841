/*
 * Shared constants that classes pick up by implementing the interface, as RosterAdapter does:
 * broadcast actions, fragment tags, preference keys, storage paths, table names, request codes,
 * server endpoints, JSON and column keys, and intent extras. Interface fields are implicitly
 * public static final. The String.format values are built when the interface is initialised, from
 * TAG, BASE_URL and CONTROLLER_NAME, so changing one of those moves every path, endpoint or name
 * derived from it.
 */
package rotary.hardwar.constants;

public interface Constants {
    /**
     * Action of the broadcast RosterAdapter sends after it saves a downloaded photo, with
     * EXTRA_IMAGE_PATH holding the file path.
     */
    String ACTION_IMAGE_LOADED = "ACTION_IMAGE_LOADED";
    String ACTION_GALLERY_IMAGE_LOADED = "ACTION_GALLERY_IMAGE_LOADED";
    /**
     * Inserted into DB_NAME and into every endpoint built from BASE_URL, between the base and the
     * method path.
     */
    String CONTROLLER_NAME = "NigdiPune";

    /**
     * Also forms the folder name inside ROTARY_PATH, ROSTER_PATH and GALLERY_PATH.
     */
    String TAG = "Nigdi Pune";
    String TAG_CLUB_INFO_FRAGMENT = "Club Info";
    String TAG_ROSTER_FRAGMENT = "Roster";
    String TAG_GALLERY_FRAGMENT = "Gallery";
    String TAG_CLUB_LUMINARIES_FRAGMENT = "Club Luminaries";
    String TAG_BULLETIN_FRAGMENT = "Bulletin";
    String TAG_KONNECT_FRAGMENT = "Konnect";
    String TAG_EVENT_FRAGMENT = "Events";

    /**
     * Keys for values kept in shared preferences; each key must stay unchanged or values already
     * stored are no longer found.
     */
    String PREFS_PHONE_NUMBER = "PREFS_PHONE_NUMBER";
    String PREFS_COUNTRY_CODE = "PREFS_COUNTRY_CODE";
    String PREFS_REGISTERED_IN_APP = "PREFS_REGISTERED_IN_APP";
    String PREFS_FIRST_APP_RUN = "PREFS_FIRST_APP_RUN";
    String PREFS_SENT_TOKEN_TO_SERVER = "PREFS_SENT_TOKEN_TO_SERVER";
    String PREFS_REGISTERED = "PREFS_REGISTERED";
    String TIMESTAMP = "DateTimeStamp";

    String NOTIFICATION_CHANNEL_ID = "GENERIC_NOTIFICATION_02";
    String NOTIFICATION_CHANNEL_NAME = "ROTARY_NOTIFICATION_CHANNEL";

    /**
     * Relative paths with a leading and a trailing slash, so RosterAdapter can append them to the
     * storage root and then add a file name directly; for example ROSTER_PATH is "/Rotary/" + TAG
     * + "/Roster/".
     */
    String ROTARY_PATH = String.format("/Rotary/%s/", TAG);
    String ROSTER_PATH = String.format("/Rotary/%s/Roster/", TAG);
    String GALLERY_PATH = String.format("/Rotary/%s/Gallery/", TAG);

    /**
     * Delivery states of a message.
     */
    String CONFIRMED = "CONFIRMED";
    String RECEIVED = "RECEIVED";
    String QUEUED = "QUEUED";
    String SENT = "SENT";

    /**
     * Built as "r" + CONTROLLER_NAME + "_db"; DB_VERSION is the schema version that goes with it.
     */
    String DB_NAME = "r" + CONTROLLER_NAME + "_db";
    int DB_VERSION = 16;

    /**
     * SQLite table names, one per kind of cached server data.
     */
    String TABLE_ANNIVERSARY_DATA = "TABLE_ANNIVERSARY_DATA";
    String TABLE_BULLETIN_DATA = "TABLE_BULLETIN_DATA";
    String TABLE_CALENDAR_DATA = "TABLE_CALENDAR_DATA";
    String TABLE_CLUB_INFO_DATA = "TABLE_CLUB_INFO_DATA";
    String TABLE_GALLERY_DATA = "TABLE_GALLERY_DATA";
    String TABLE_GALLERY_IMAGE_DATA = "TABLE_GALLERY_IMAGE_DATA";
    String TABLE_LUMINARIES_DATA = "TABLE_LUMINARIES_DATA";
    String TABLE_EVENT_DATA = "TABLE_EVENT_DATA";
    String TABLE_EVENT_CALENDAR_DATA = "TABLE_EVENT_CALENDAR_DATA";

    String TABLE_CHAT = "TABLE_CHAT";
    String TABLE_ROSTER_DATA = "TABLE_ROSTER_DATA";

    int REQUEST_CODE_EVENT_RSVP = 1;



    /**
     * The trailing slash lets the formatted endpoints below join CONTROLLER_NAME without adding a
     * separator.
     */
    String BASE_URL = "https://api.clubhost.example/api/";
    /**
     * Each endpoint is BASE_URL + CONTROLLER_NAME + method path; the ones ending in "?" or "="
     * expect the caller to append the query value, for example GALLERY_IMAGES_API followed by an
     * album id.
     */
    String CONTACT_API = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/ValidateNumber?");
    String GALLERY_API = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/GetAlbums");
    String GALLERY_IMAGES_API = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/GetPics?albumId=");
    String ALL_MEMBERS_API = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/GetAllMembersOfClub");
    String LUMINARIES_API = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/GetLuminaries");
    String BULLETIN_API = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/GetBulletin");
    String CLUB_INFO_API = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/GetClubInfoFile");
    String DEVICE_REGISTRY_API = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/RegisterDeviceForGCMClub");
    String GET_EVENTS_RSVP = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/GetEventsRSVP?eventId=");
    String GET_MEMBER_RSVP = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/GetEvents?phoneNumber=");
    String ADD_EVENT_RSVP = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/AddEventRSVP");

    //KONNECT
    String SEND_OTP_API = "https://api.clubhost.example/api/Konnect/SendOtp?phoneNumber=";
    /**
     * These endpoints are fixed URLs and do not include CONTROLLER_NAME.
     */
    String VERIFY_OTP_API = "https://api.clubhost.example/api/Konnect/VerifyOtp?phoneNumber=";
    String SAVE_USER_LOCATION_API = "https://api.clubhost.example/api/UserRegistration/SaveUserLocation";
    String NEARBY_MEMBER_API = "https://api.clubhost.example/api/UserRegistration/GetMembers?";
    String GET_PENDING_MESSAGES_API = "https://api.clubhost.example/api/Messaging/GetPendingMessages?";
    String CONFIRM_MESSAGE_API = "https://api.clubhost.example/api/Messaging/ConfirmMessage?gcmId=";
    String SEND_CHAT_API = "https://api.clubhost.example/api/Messaging/SendChatMessageKonnect";
    String CLUB_FINDER_API = "https://www.rotary.org/en/search/club-finder";
    String EDIT_PROFILE_API = "http://portal.clubhost.example/profile.aspx";
    String SEARCH_KONNECT_API = "https://api.clubhost.example/api/Konnect/GetMembersSearch?phonenumber=";

    /**
     * Keys that name both JSON fields and database columns, so their values must match the server
     * fields and the stored column names.
     */
    String Id = "Id";
    String ResAdrs1 = "ResAdrs1";
    String ResAdrs2 = "ResAdrs2";
    String ResAdrs3 = "ResAdrs3";
    String OfficeAdrs1 = "OfficeAdrs1";
    String OfficeAdrs2 = "OfficeAdrs2";
    String OfficeAdrs3 = "OfficeAdrs3";
    String TotalAttending = "TotalAttending";
    String CountryCode = "CountryCode";
    String Mobile = "Mobile";
    String Phone = "Phone";
    String Ophone = "Ophone";
    String EmailId = "EmailId";
    String Image = "Image";
    String Spouse = "Spouse";
    String BloodGroup = "BloodGroup";
    String DOB = "DOB";
    String SpouseDob = "SpouseDob";
    String Anniversary = "Anniversary";
    String Album = "Album";
    String MemberId = "MemberId";
    String MembershipId = "MembershipId";
    String Title = "Title";
    String Name = "Name";
    String ClubName = "ClubName";
    String ParentClubName = "ParentClubName";
    String Children = "Children";
    String Position = "Position";
    String Picture = "Picture";
    String PostHeld = "PostHeld";
    String Classification = "Classification";
    /**
     * Holds the same value as Id, so both names refer to the same column.
     */
    String ID = "Id";
    String Line1 = "Line1";
    String Line2 = "Line2";
    String Line3 = "Line3";
    String EventId = "EventId";
    String Title1 = "Title1";
    String Title2 = "Title2";
    String Date = "Date";
    String Time = "Time";
    String Venue = "Venue";
    String Details = "Details";
    String PUSH_TYPE = "PushType";
    String Since = "Since";

    String Child1Name = "Child1Name";
    String Child1Dob = "Child1Dob";
    String Child2Name = "Child2Name";
    String Child2Dob = "Child2Dob";
    String Child3Name = "Child3Name";
    String Child3Dob = "Child3Dob";
    String Child4Name = "Child4Name";
    String Child4Dob = "Child4Dob";
    String Child5Name = "Child5Name";
    String Child5Dob = "Child5Dob";

    String GCM_ID = "message_id";
    String Distance = "Distance";
    /**
     * RosterAdapter reads the photo URL from this column.
     */
    String Imgg = "Imgg";
    String Lat = "Lat";
    /**
     * The name Longitude maps to the key "Long".
     */
    String Longitude = "Long";
    String MobileNumber = "MobileNumber";
    String PhoneNumber = "PhoneNumber";

    String MESSAGE = "Message";
    String STATUS = "STATUS";
    String SENDER_NAME = "SenderName";

    /**
     * Field names of the envelope in server replies.
     */
    String ReturnCode = "ReturnCode";
    String ReturnData = "ReturnData";
    String ReturnMessage = "ReturnMessage";

    String CHAT = "CHAT";
    /**
     * Key names used for chat messages, covering sender and recipient numbers with and without a
     * country code.
     */
    String CHAT_FROM = "FromMobileWithCC";
    String CHAT_TO = "ToMobileWithCC";
    String CHAT_FROM_COUNTRY_CODE = "fromCountryCode";
    String CHAT_FROM_PHONE_NUMBER = "fromPhoneNumber";
    String CHAT_TO_COUNTRY_CODE = "toCountryCode";
    String CHAT_TO_PHONE_NUMBER = "toPhoneNumber";

    /**
     * Values for HTTP request headers and request fields, such as the JSON content type and the
     * auth token header.
     */
    String TYPE_JSON = "application/json";
    String CONTENT_TYPE = "Content-Type";
    String X_AUTH_TOKEN = "X-AUTH-TOKEN";
    String DEVICE_ID = "deviceId";
    String DEVICE_TYPE = "deviceType";
    String RETURN_TYPE = "ReturnType";
    String LOGIN_TYPE = "loginType";
    String TOKEN_ID = "tokenId";
    String TAG_SEND_MESSAGE = "TAG_SEND_MESSAGE";
    String IsAttending = "isAttending";
    /**
     * File2 holds the key "File" and File holds "Fle", so the two names cannot be swapped.
     */
    String File2 = "File";
    String File = "Fle";
    String fileLocation = "fileLocation";
    String Guests = "Guests";

    /**
     * Names of intent extras passed between screens.
     */
    String EXTRA_MEMBER = "EXTRA_MEMBER";
    String EXTRA_COUNTRY_CODE = "EXTRA_COUNTRY_CODE";
    String EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER";
    String EXTRA_NAME = "EXTRA_NAME";
    String EXTRA_DATA = "EXTRA_DATA";

    int REQUEST_CHECK_SETTINGS = 2;

    String EXTRA_IMAGE_LINK = "EXTRA_IMAGE_LINK";
    String EXTRA_TITLE = "EXTRA_TITLE";
    String EXTRA_ID = "EXTRA_ID";
    /**
     * Carries the absolute path of a cached photo in ACTION_IMAGE_LOADED broadcasts.
     */
    String EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH";

    /**
     * Unit suffixes shown with distances.
     */
    String KILOMETRE = "km";
    String MILES = "mi";

    /**
     * Multiply kilometres by this factor to get miles: 10 km × 0.621371 ≈ 6.21 mi.
     */
    float MILES_FACTOR = 0.621371f;

    /**
     * Request codes for runtime permission prompts; each one has its own value, so a result can be
     * matched to its request.
     */
    int PERMISSIONS_REQUEST_STORAGE = 3;
    int PERMISSIONS_REQUEST_SMS = 4;
    int PERMISSION_REQUEST_READ_LOCATION = 1;

    /**
     * Preference key for the search radius.
     */
    String PREFS_RADIUS = "prefsRadius";
}
