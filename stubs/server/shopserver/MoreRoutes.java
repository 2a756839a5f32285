package shopserver;

/**
 * Routes of the stand-in shop server (see ShopServer): community posts and special topics
 * (MoreCommunity), recipes, lives, videos and the food map (MoreFood), messages, points, exchange,
 * recharge, sign-in and balance (MoreMine). Their tables are seeded from seed-2.json; shared with the
 * other routes are "users", "goods", "addresses", "collections" {user_id, collections_type,
 * collections_type_id} and "balance_logs" (see MoreMine.balanceLog).
 */
final class MoreRoutes {
    MoreRoutes(ShopServer s) {
        new MoreCommunity(s);
        new MoreFood(s);
        new MoreMine(s);
    }
}
