package unnamed;

/**
 * What the contact search hands its phone-contacts lookup (ContactsLoader) as its first argument;
 * the lookup keeps nothing of it and nothing else names it, so it has no members.
 */
public final class ContactsRequestFactory {
}
