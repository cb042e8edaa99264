/*
 * Mutable pair of an in-app message and a label, both null until assigned.
 */
package app.inappmessage;

public final class MessageHolder
{
    public InAppMessage message;
    public String label;
}
