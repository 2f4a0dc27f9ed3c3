/*
 * Plain holder for a bookmark's id, texts and token.
 */
package model;

public final class UserBookmark {

    public Integer id;

    public String subtitle;

    public String title;

    public String token;

    @Override
    public String toString() {
        // Prints id, token and title under the label ResultUserBk; subtitle is not printed.
        StringBuilder builder = new StringBuilder("ResultUserBk(id=");
        builder.append(this.id);
        builder.append(", ");
        builder.append("token=");
        builder.append(this.token);
        builder.append(", ");
        builder.append("title=");
        builder.append(this.title);
        builder.append(')');
        return builder.toString();
    }
}
