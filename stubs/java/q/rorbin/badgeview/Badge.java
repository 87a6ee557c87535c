/* Stand-in for qBadgeView: the app only declares a field of this type (adapter/GridAdapter), never sets or reads it. */
package q.rorbin.badgeview;

public interface Badge {
}
