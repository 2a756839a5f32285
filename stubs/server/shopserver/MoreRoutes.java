package shopserver;

/**
 * Routes of the stand-in shop server (see ShopServer): community posts and special topics
 * (CommunityRoutes), recipes, lives, videos and the food map (FoodRoutes), messages, points, exchange,
 * recharge, sign-in and balance (MineRoutes). Their tables are seeded from seed.json too; shared with the
 * other routes are "users", "goods", "addresses", "collections" {user_id, collections_type,
 * collections_type_id} and "balance_logs" (see MineRoutes.balanceLog).
 */
final class MoreRoutes {
    MoreRoutes(ShopServer s) {
        new CommunityRoutes(s);
        new FoodRoutes(s);
        new MineRoutes(s);
    }
}
