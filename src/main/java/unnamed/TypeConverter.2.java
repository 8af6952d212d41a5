package unnamed;

// Piece of TypeConverter.java: the variants that no built file of this version creates (7 only from the piece
// DeferredTask.2.java), over types declared nowhere; they wait here, out of the build (README).

final class TypeConverterPiece {
    Object invoke(byte variant, Object obj) {
        Boolean flag = null;
        io3 restored = null;
        Unit unit = zhb.a;
        switch (variant) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                String path = (String) obj;
                return Boolean.valueOf(StringMatcher.I(path, "knit-commons:v1:", false));
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                return unit;
            case 7:
                b5c zipEntry = (b5c) obj;
                l48 pathConstant = m69.k0;
                return Boolean.valueOf(!StringMatcher.A(zipEntry.a.b(), ".class", true));
            case 8:
                List arguments = (List) obj;
                // Expects at least two elements. The first must be a non-null Boolean. The second
                // must be neither null nor FALSE, so saver.Y can turn it into the io3 whose a is
                // read.
                Object obj2 = arguments.get(0);
                Boolean bool = obj2 == null ? null : (Boolean) obj2;
                boolean booleanValue = bool;
                Object obj3 = arguments.get(1);
                be saver = sg6.B0;
                if (!Equality.equal(obj3, Boolean.FALSE) && obj3 != null) {
                    restored = (io3) ((Logger2) saver.Y).invoke(obj3);
                }
                return new sa8(restored.a, booleanValue);
            case 9:
                int i2 = (Integer) obj;
                return new io3(i2);
            case 10:
                int i3 = (Integer) obj;
                return new gx5(i3);
            case 11:
                List arguments2 = (List) obj;
                // The order is the reverse of variant 8. The first element must restore through
                // sg6.E0 to an lza, and the second must be a non-null Boolean.
                Object obj4 = arguments2.get(0);
                be saver2 = sg6.E0;
                lza restored2;
                if (!Equality.equal(obj4, Boolean.FALSE) && obj4 != null) {
                    restored2 = (lza) ((Logger2) saver2.Y).invoke(obj4);
                } else {
                    restored2 = null;
                }
                int i4 = restored2.a;
                Object obj5 = arguments2.get(1);
                if (obj5 != null) {
                    flag = (Boolean) obj5;
                }
                boolean booleanValue2 = flag;
                return new mza(i4, booleanValue2);
            case 12:
                int i5 = (Integer) obj;
                return new lza(i5);
            case 13:
                return ((AsyncMapState) obj).b;
            case 14:
                return ((AsyncMapState) obj).c.b();
            case 16:
                PersonHit person = (PersonHit) obj;
                return Strings.C("person:", person.a);
            case 17:
                MessageHit message = (MessageHit) obj;
                return Strings.C("message:", message.a);
            case 18:
                NodeOps.b((Node) obj);
                return unit;
            case 19:
                ChatHit chat = (ChatHit) obj;
                return Strings.C("chat:", chat.a);
            case 20:
                String query2 = (String) obj;
                // An empty query yields 0 and any other query yields 250, always as a Long.
                return Long.valueOf(query2.length() == 0 ? 0L : 250L);
            case 21:
                // Locale.ROOT keeps the lower-casing the same on every device locale, for example
                // for dotted and dotless i.
                return ((PeerLabel) ((Pair2) obj).s).b.toLowerCase(Locale.ROOT);
            case 22:
                ChatEntry chat2 = (ChatEntry) obj;
                return new Pair2(chat2, TextUtils2.f(chat2.c));
            case 23:
                return ((ChatEntry) ((Pair2) obj).s).c.toLowerCase(Locale.ROOT);
            case 24:
                Pair2 pair = (Pair2) obj;
                ChatEntry chat3 = (ChatEntry) pair.s;
                String id = chat3.a;
                String str = chat3.c;
                String str2 = chat3.d;
                String str3 = chat3.e;
                ConversationKind chatKind = chat3.b;
                List peers = chat3.g;
                // Copies fields a, b, c, d, e and g of the ChatEntry in pair.s. The pair's second
                // value is not used.
                return new ChatHit(id, str, str2, str3, chatKind, peers);
            case 25:
                PeerLabel label = (PeerLabel) obj;
                return new Pair2(label, TextUtils2.f(label.b));
            case 26:
                Node node = (Node) obj;
                NodeOps.b(node);
                return unit;
            case 27:
                NodeOps.o((Node) obj, 3);
                return unit;
            case 28:
                Node node2 = (Node) obj;
                ExtendedObservable[] properties = NodeOps.a;
                node2.a(pr9.e, unit);
                return unit;
            default:
                return ((ValueHolder) obj).a;
        }
    }
}
