/*
 * Builds one autofill hint set per hint name when the class is initialised. Only the password,
 * email address and phone number sets are kept in public fields; the other sets are created and
 * then dropped.
 */
package unnamed;

public final class AutofillKeys {
  public static final ObservedSetWrapper EMAIL_ADDRESS;
  public static final AutofillKeys INSTANCE;
  public static final ObservedSetWrapper PASSWORD;
  public static final ObservedSetWrapper PHONE_NUMBER;

  static {
    AutofillKeys instance = new AutofillKeys();
    INSTANCE = instance;
    // The result is discarded, as for every call in this block that is not assigned to a field.
    ListFactory.of("username");
    PASSWORD = ListFactory.of("password");
    EMAIL_ADDRESS = ListFactory.of("emailAddress");
    ListFactory.of("newUsername");
    ListFactory.of("newPassword");
    ListFactory.of("postalAddress");
    ListFactory.of("postalCode");
    ListFactory.of("creditCardNumber");
    ListFactory.of("creditCardSecurityCode");
    ListFactory.of("creditCardExpirationDate");
    ListFactory.of("creditCardExpirationMonth");
    ListFactory.of("creditCardExpirationYear");
    ListFactory.of("creditCardExpirationDay");
    ListFactory.of("addressCountry");
    ListFactory.of("addressRegion");
    ListFactory.of("addressLocality");
    ListFactory.of("streetAddress");
    ListFactory.of("extendedAddress");
    ListFactory.of("extendedPostalCode");
    ListFactory.of("personName");
    ListFactory.of("personGivenName");
    ListFactory.of("personFamilyName");
    ListFactory.of("personMiddleName");
    ListFactory.of("personMiddleInitial");
    ListFactory.of("personNamePrefix");
    ListFactory.of("personNameSuffix");
    // Assigned after the name hints. All three public fields are final and stay fixed once this
    // static block finishes.
    PHONE_NUMBER = ListFactory.of("phoneNumber");
    ListFactory.of("phoneNumberDevice");
    ListFactory.of("phoneCountryCode");
    ListFactory.of("phoneNational");
    ListFactory.of("gender");
    ListFactory.of("birthDateFull");
    ListFactory.of("birthDateDay");
    ListFactory.of("birthDateMonth");
    ListFactory.of("birthDateYear");
    ListFactory.of("smsOTPCode");
  }
}
