package app.valtalio.knit

import android.content.ClipboardManager
import androidx.datastore.preferences.core.edit
import com.google.crypto.tink.subtle.Ed25519Sign
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import unnamed.CameraFeed
import unnamed.ComposeStandIn
import unnamed.ContactCardTest
import unnamed.GroupRepository
import unnamed.JsonListCodec
import unnamed.KeyCache
import unnamed.MessageEntity
import unnamed.MessageRepository
import unnamed.MeshManager
import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.FrameType
import app.valtalio.knit.mesh.protocol.GroupInfo
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import unnamed.PeerDatabase
import unnamed.SettingsStore
import unnamed.ValidAddress
import unnamed.WindowBounds

/**
 * Through the start, past onboarding: private groups made from the contacts screen, contact cards:
 * the user's own card copied, another's opened card added to the contacts, a bad pasted one refused; the own profile
 * kept over a restart; and blocking: a request's sender blocked shows under blocked until unblocked
 * there, and a chat's peer blocked and unblocked from the chat's own menu, whose Search opens the search route; the
 * profile details menu offers the one of block and unblock that applies, and Remove, which takes the person off the
 * contacts and keeps the chat, and the profile shows whether the person is verified, the safety number and the groups
 * in common; and verify: the peer's code before the camera verifies them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KnitApplication::class)
class PeopleStartTest {
    private val start = StartCommand()

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class, null, null)

    @Before
    fun startPastOnboarding() {
        start.launch(null)
        start.run("click Get started")
        start.run("click Continue")
        start.run("click Start")
        start.run("wait 1500")
    }

    @After
    fun stop() = start.stop()

    private fun addPeer(nodeId: String, name: String) = runBlocking {
        get<PeerDatabase>().upsert(nodeId, name, "", null, "bundle-$nodeId", false, null, null, null, 1000L, null, null,
            null, null, false, null, null, System.currentTimeMillis(), null, false)
    }

    @Test
    fun pickedContactsMakeAGroupThatOpensAsItsChatAndListsThem() {
        addPeer("peer-b", "Grace")
        addPeer("peer-c", "Alan")
        start.run("route contacts")
        start.run("wait 500")
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("contact_peer-b"))
        assertTrue(ComposeStandIn.click("contact_peer-c"))
        start.run("click Start a chat")
        start.run("wait 1000")
        // stored as a group of the user and the two picked, made by the user
        val group = runBlocking { get<GroupRepository>().observeGroups().first() }.single()
        val self = get<KeyCache>().cachedKey
        assertTrue(group.groupId.startsWith("g-"))
        assertEquals(setOf(self, "peer-b", "peer-c"), JsonListCodec.parse(group.members).toSet())
        assertEquals(self, group.createdBy)
        // its chat is open, named as the chat list names it (no name yet: the others), and a member's rename shows there
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("chat_input"))
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains("\"Grace, Alan\""))
        runBlocking { get<MeshManager>().handleGroupRelay(RelayEnvelope(FrameType.GROUP_UPDATE, FrameId.new(), "peer-b",
            System.currentTimeMillis(), null, GroupInfo(group.groupId, "Hikers", JsonListCodec.parse(group.members) as List<String>,
                group.createdBy), ByteArray(0))) }
        start.run("wait 500")
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains("\"Hikers\""))
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Grace renamed the group to Hikers"))
        // the chat's More options lead to the group's screen (Group settings there: rename, photo)
        start.run("click More options")
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("chat_group_settings"))
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Leave"))
        // the group screen names each member as the peer directory does, the user as a message's author is named
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Grace"))
        assertNotNull(ComposeStandIn.find("Alan"))
        assertNotNull(ComposeStandIn.find("You"))
        assertEquals(null, ComposeStandIn.find("peer-b"))
    }

    @Test
    fun myCopiedCardIsMineAndAnOpenedCardAddsAContact() {
        start.run("route addContact")
        start.run("wait 500")
        start.run("click Copy link")
        val copied = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
            .primaryClip!!.getItemAt(0).text.toString()
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find(copied))
        assertEquals(get<KeyCache>().cachedKey, (WindowBounds.parseCard(copied) as ValidAddress).nodeId)

        val pair = Ed25519Sign.KeyPair.newKeyPair()
        val card = "https://cards.example/c#" + ContactCardTest.card(pair, pair, ByteArray(32) { 7 }, "Ada", listOf<String>())
        start.run("open $card")
        start.run("wait 500")
        start.run("click Add contact")
        start.run("wait 500")
        // the card's add-contact screen took the place of the one shown, and the contact's chat its place: back
        // leads to the chat list
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("chat_input"))
        start.run("back")
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("add_contact_input"))
        start.run("route contacts")
        start.run("wait 500")
        val nodeId = (WindowBounds.parseCard(card) as ValidAddress).nodeId
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Ada"))
        assertNotNull(ComposeStandIn.find("contact_$nodeId"))

        // a bad card pasted on the add-contact screen gets the screen's own error
        start.run("route addContact")
        start.run("wait 500")
        start.run("type add_contact_input https://cards.example/c#garbage")
        start.run("click Look up")
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("This is not a valid contact card."))
    }

    @Test
    fun searchShowsAContactByTheNameHerCardGave() {
        val pair = Ed25519Sign.KeyPair.newKeyPair()
        start.run("open https://cards.example/c#" + ContactCardTest.card(pair, pair, ByteArray(32) { 7 }, "Alice Ray", listOf<String>()))
        start.run("wait 500")
        start.run("click Add contact")
        start.run("wait 500")
        start.run("route search")
        start.run("type search_input Alice")
        start.run("wait 1000")
        // under People her name, not the alias her id gives
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Alice Ray"))
    }

    @Test
    fun aPickedImageBecomesMyAvatarCroppedStoredAndShown() {
        val photo = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "me.png")
        val picked = android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888)
        picked.eraseColor(0xff1565c0.toInt())
        java.io.FileOutputStream(photo).use { picked.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        start.run("route profile")
        start.run("wait 500")
        start.run("click Change photo")
        start.run("pick " + photo.absolutePath)
        start.run("wait 1500")
        val settings = get<SettingsStore>()
        val hash = runBlocking { settings.ownAvatarHash.first() }
        assertEquals(64, hash.length)
        assertTrue(runBlocking { settings.avatarUpdatedAt.first() } > 0L)
        // stored as a 256 px square JPEG under its hash, the middle square of the picked 60 x 40
        val bytes = runBlocking { get<unnamed.BlobStore>().load(hash) }!!
        val stored = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(256, stored.width)
        assertEquals(256, stored.height)
        // the profile screen shows it: the avatar is the picture now, no longer the initial
        start.run("print")
        assertEquals(ComposeStandIn.print(), "NodeUpdater.Image", ComposeStandIn.find("Change photo")?.type)
    }

    @Test
    fun aSavedProfileShowsAfterARestartAndAnEmptyOrRefusedNameIsNotSavedAsOnboardingRulesIt() {
        start.run("route profile")
        start.run("wait 500")
        start.run("type profile_name Bob")
        start.run("type profile_status On a walk")
        start.run("click Save")
        start.run("wait 500")
        start.run("restart")
        start.run("route profile")
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Bob"))
        assertNotNull(ComposeStandIn.find("On a walk"))
        // a blank name is onboarding's Skip (BoundAction 21): the saved name stays, the status is saved
        ComposeStandIn.type("profile_name", "")
        start.run("type profile_status At home")
        start.run("click Save")
        start.run("wait 500")
        val settings = get<SettingsStore>()
        assertEquals("Bob", runBlocking { settings.displayName.first() })
        assertEquals("At home", runBlocking { settings.status.first() })
        // a name the filter refuses is not saved, and the refusal shows as onboarding shows it
        start.run("type profile_name fucker")
        start.run("click Save")
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("This name is not allowed. Choose another one."))
        assertEquals("Bob", runBlocking { settings.displayName.first() })
    }

    @Test
    fun theProfilesSaveTakesNoClickUntilAFieldIsEditedAndNoneOnceSaved() {
        start.run("route profile")
        start.run("wait 500")
        assertFalse(ComposeStandIn.print(), ComposeStandIn.click("Save"))
        start.run("type profile_name Bob")
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Save"))
        start.run("wait 500")
        assertEquals("Bob", runBlocking { get<SettingsStore>().displayName.first() })
        assertFalse(ComposeStandIn.print(), ComposeStandIn.click("Save"))
    }

    @Test
    fun openToChatSetOnTheProfileIsStoredAndGoesOutWithTheOwnProfile() {
        start.run("route profile")
        start.run("wait 500")
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("profile_open_to_chat"))
        start.run("click Save")
        start.run("wait 500")
        assertEquals(true, runBlocking { get<SettingsStore>().openToChat.first() })
        val profile = runBlocking { get<unnamed.GroupMessenger>().ownProfile() }!!
        val envelope = app.valtalio.knit.mesh.protocol.WireCodec.decodeEnvelope(profile.signed)!!
        assertTrue(app.valtalio.knit.mesh.protocol.WireCodec.cbor.decodeFromByteArray(
            app.valtalio.knit.mesh.protocol.ProfileContent.serializer(), envelope.payload).openToChat)
    }

    @Test
    fun aStrangersMessagePostsTheRequestsNotificationWhoseTapOpensTheRequests() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val receive = { sender: String ->
            runBlocking {
                get<unnamed.MeshManager>().dispatchEnvelope(app.valtalio.knit.mesh.protocol.RelayEnvelope("chat", "m-$sender", sender,
                    System.currentTimeMillis(), get<KeyCache>().cachedKey, null, ByteArray(0)),
                    app.valtalio.knit.mesh.protocol.ChatContent(body = "hello"), sender)
            }
            start.run("notifications")
        }
        val shown = receive("stranger-x")
        assertTrue(shown, shown.contains("notification knit_msg_requests_v2: Message requests | 1 message request\n"))
        // its tap opens the app on the requests, as the code routes it; Accept takes the chat out of them
        val manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)
        val tap = org.robolectric.Shadows.shadowOf(manager).allNotifications.single { it.channelId == "knit_msg_requests_v2" }
        val intent = org.robolectric.Shadows.shadowOf(tap.contentIntent).savedIntent
        assertEquals("app.valtalio.knit.NOTIF_OPEN_REQUESTS", intent.action)
        start.deliver(intent)
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("stranger-x"))
        assertTrue(ComposeStandIn.click("Accept"))
        start.run("wait 500")
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("stranger-x"))
        assertEquals(setOf("stranger-x"), runBlocking { get<SettingsStore>().acceptedConversations.first() })
        // with no request left the notification goes
        val accepted = start.run("notifications")
        assertTrue(accepted, !accepted.contains("knit_msg_requests_v2"))
        // the accepted chat no longer counts: another stranger's message makes one request, not two
        val next = receive("stranger-y")
        assertTrue(next, next.contains("Message requests | 1 message request\n"))
        // and her Block takes the notification too
        start.run("route requests")
        start.run("wait 500")
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Block"))
        start.run("wait 500")
        val blocked = start.run("notifications")
        assertTrue(blocked, !blocked.contains("knit_msg_requests_v2"))
    }

    @Test
    fun aMetStrangersFirstLineIsARequestAndHerReplyToTheUserIsNot() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        addPeer("peer-m", "Mia") // her profile came when she came into reach: a peer, no contact
        val receive = { id: String ->
            runBlocking {
                get<unnamed.MeshManager>().dispatchEnvelope(app.valtalio.knit.mesh.protocol.RelayEnvelope("chat", id, "peer-m",
                    System.currentTimeMillis(), get<KeyCache>().cachedKey, null, ByteArray(0)),
                    app.valtalio.knit.mesh.protocol.ChatContent(body = "hi $id"), "peer-m")
            }
            start.run("notifications")
        }
        val first = receive("m-1")
        assertTrue(first, first.contains("notification knit_msg_requests_v2: Message requests | 1 message request\n"))
        assertTrue(first, !first.contains("knit_msg_dms"))
        // once the user wrote to her, her line is the chat's
        start.openChat("peer-m")
        start.run("type chat_input hello Mia")
        start.run("click chat_send")
        start.run("wait 1000")
        start.run("back")
        val reply = receive("m-2")
        assertTrue(reply, reply.contains("notification knit_msg_dms: Mia | hi m-2"))
    }

    @Test
    fun aReplyTypedInTheShadeGoesIntoTheChatAndASwipeDismissesTheNotification() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        addPeer("peer-m", "Mia")
        runBlocking { get<SettingsStore>().dataStore.edit { it[SettingsStore.acceptedConversationsKey] = setOf("peer-m") } }
        runBlocking {
            get<MeshManager>().dispatchEnvelope(RelayEnvelope("chat", "m-1", "peer-m", System.currentTimeMillis(),
                get<KeyCache>().cachedKey, null, ByteArray(0)), app.valtalio.knit.mesh.protocol.ChatContent(body = "hi"), "peer-m")
        }
        assertTrue(start.run("notifications").contains("notification knit_msg_dms: Mia | hi [Reply]"))
        assertNull(start.run("action Reply Hello back"))
        assertEquals("Hello back", runBlocking { get<MessageRepository>().dao.observeMessages("peer-m").first() }.single { it.senderId != "peer-m" }.body)
        // the swipe sends the delete intent: the app drops the chat's pending lines and with them the summary
        assertNull(start.run("swipe Hello back"))
        val shown = start.run("notifications")
        assertTrue(shown, !shown.contains("knit_msg_dms"))
    }

    @Test
    fun aMetStrangersRequestIsNamedByTheNameHisProfileBrought() {
        // Dave: an identity of his own, whose signed frames come in through the relay's ingress (MeshRelay's delivery)
        val context = RuntimeEnvironment.getApplication()
        val keys = app.valtalio.knit.data.crypto.IdentityKeyStore(unnamed.KeystoreSecretFile(context, "dave_identity_key",
            "dave-identity.key", null, unnamed.KeyWrapper(context), 232)).loadIdentity().keys
        val dave = unnamed.NodeIdCodec.nodeIdFor(keys.publicKey.encodedKey)
        val receive = { type: String, payload: ByteArray ->
            val envelope = app.valtalio.knit.mesh.protocol.RelayEnvelope(type, app.valtalio.knit.mesh.protocol.FrameId.new(), dave,
                System.currentTimeMillis(), if (type == "chat") get<KeyCache>().cachedKey else null, null, payload)
            val signed = app.valtalio.knit.mesh.protocol.WireCodec.encodeEnvelope(envelope)
            val wire = app.valtalio.knit.mesh.protocol.WireEnvelope(sig = unnamed.Crypto(keys.signingKeyset, keys.hybridKeyset)
                .sign(signed), signed = signed)
            runBlocking { get<unnamed.MeshManager>().deliver(wire, envelope, dave, unnamed.TransportKind.WifiAware, true) }
        }
        // his profile when he came into reach (a peer, unverified), then his first line
        receive("profile", app.valtalio.knit.mesh.protocol.WireCodec.cbor.encodeToByteArray(app.valtalio.knit.mesh.protocol
            .ProfileContent.serializer(), app.valtalio.knit.mesh.protocol.ProfileContent("Dave Okafor", "", null,
            System.currentTimeMillis(), keys.publicKey.encodedKey)))
        receive("chat", app.valtalio.knit.mesh.protocol.WireCodec.cbor.encodeToByteArray(
            app.valtalio.knit.mesh.protocol.ChatContent.serializer(), app.valtalio.knit.mesh.protocol.ChatContent(body = "hi")))
        start.run("route requests")
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Dave Okafor"))
    }

    @Test
    fun aBlockedRequestShowsUnderBlockedUntilUnblocked() {
        addPeer("peer-s", "Sam")
        runBlocking {
            get<MessageRepository>().dao.insertMessage(MessageEntity("m-s", "peer-s", null, "peer-s", "hello", 1000L, true, 0,
                null, "[]", null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, false, null, 0, false,
                null, null, false, null, null, null, null, 0, 0))
        }
        start.run("route requests")
        start.run("wait 500")
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Block"))
        start.run("wait 500")
        assertEquals(null, ComposeStandIn.find("Sam"))
        val settings = get<SettingsStore>()
        assertEquals(setOf("peer-s"), runBlocking { settings.blockedNodeIds.first() })
        start.run("route blocked")
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Sam"))
        start.run("click Unblock")
        start.run("wait 500")
        assertEquals(ComposeStandIn.print(), null, ComposeStandIn.find("Sam"))
        assertEquals(emptySet<String>(), runBlocking { settings.blockedNodeIds.first() })
    }

    @Test
    fun blockFromTheChatsMenuListsThePeerUnderBlockedAndUnblockUndoesIt() {
        addPeer("peer-s", "Sam")
        val settings = get<SettingsStore>()
        start.openChat("peer-s")
        start.run("wait 500")
        start.run("click More options")
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Block"))
        start.run("wait 500")
        assertEquals(setOf("peer-s"), runBlocking { settings.blockedNodeIds.first() })
        start.run("route blocked")
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Sam"))
        // the blocked chat is left and listed nowhere (nor is a notification's route to it followed): Unblock there
        // undoes it, and the chat's menu, which follows the stored block, reads Block again
        start.run("click Unblock")
        start.run("wait 500")
        assertEquals(emptySet<String>(), runBlocking { settings.blockedNodeIds.first() })
        start.openChat("peer-s")
        start.run("wait 500")
        start.run("click More options")
        assertEquals(ComposeStandIn.print(), null, ComposeStandIn.find("Unblock"))
        assertNotNull(ComposeStandIn.find("Block"))
    }

    @Test
    fun theProfileMenuOffersBlockOrUnblockAsTheStoredBlockStands() {
        addPeer("peer-s", "Sam")
        val settings = get<SettingsStore>()
        start.run("route profileDetails/peer-s")
        start.run("wait 500")
        start.run("click More options")
        assertEquals(ComposeStandIn.print(), null, ComposeStandIn.find("Unblock"))
        assertTrue(ComposeStandIn.click("Block"))
        start.run("wait 500")
        assertEquals(setOf("peer-s"), runBlocking { settings.blockedNodeIds.first() })
        start.run("click More options")
        assertEquals(ComposeStandIn.print(), null, ComposeStandIn.find("Block"))
        assertTrue(ComposeStandIn.click("Unblock"))
        start.run("wait 500")
        assertEquals(emptySet<String>(), runBlocking { settings.blockedNodeIds.first() })
    }

    @Test
    fun aContactsProfileShowsWhetherHeIsVerifiedAndTheGroupsInCommon() {
        addPeer("peer-b", "Grace")
        addPeer("peer-c", "Alan")
        start.run("route contacts")
        start.run("wait 500")
        ComposeStandIn.click("contact_peer-b")
        ComposeStandIn.click("contact_peer-c")
        start.run("click Start a chat")
        start.run("wait 1000")
        val group = runBlocking { get<GroupRepository>().observeGroups().first() }.single()
        start.run("route profileDetails/peer-b")
        start.run("wait 500")
        // his verification and the group both are in show, each group opening its chat
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Not verified"))
        assertNull(ComposeStandIn.find("Verified"))
        assertNotNull(ComposeStandIn.find("profile_details_group_" + group.groupId))
        assertNotNull(ComposeStandIn.find("Unnamed group"))
        start.run("click Mark as verified")
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Verified"))
        start.run("click Clear verification")
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Not verified"))
        start.run("click profile_details_group_" + group.groupId)
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("chat_input"))
    }

    @Test
    fun aContactsProfileShowsTheSafetyNumberBothPhonesComputeAlike() {
        addPeer("peer-s", "Sam")
        start.run("route profileDetails/peer-s")
        start.run("wait 500")
        val keys = get<KeyCache>()
        // the number Sam's phone shows: his id and bundle first, then this device's
        val number = unnamed.LabelFormat.format("peer-s", "bundle-peer-s", keys.cachedKey, keys.getDeviceName())
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find(number))
        assertNotNull(ComposeStandIn.find("Compare this number with the one on Sam's phone."))
    }

    @Test
    fun removeFromTheProfileMenuTakesThePersonOffTheContactsAndKeepsTheChat() {
        addPeer("peer-s", "Sam")
        runBlocking {
            get<MessageRepository>().dao.insertMessage(MessageEntity("m-1", "peer-s", null, "peer-s", "hello", 1000L, true,
                0, null, "[]", null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, false, null, 0, false,
                null, null, false, null, null, null, null, 0, 0))
        }
        start.run("route profileDetails/peer-s")
        start.run("wait 500")
        start.run("click More options")
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Remove"))
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Remove Sam?"))
        assertTrue(ComposeStandIn.click("Remove"))
        start.run("wait 500")
        assertNull(runBlocking { get<PeerDatabase>().fetchByKey("peer-s") })
        start.run("route contacts")
        start.run("wait 500")
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("contact_peer-s"))
        // the chat's lines stay (the chat is now a stranger's, listed by its id)
        assertEquals("hello", runBlocking { get<MessageRepository>().dao.observeMessages("peer-s").first() }.single().body)
    }

    @Test
    fun theProfilesMessageOpensTheChatWithThatPerson() {
        addPeer("peer-s", "Sam")
        start.run("route profileDetails/peer-s")
        start.run("wait 500")
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("profile_details_message"))
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("chat_input"))
        assertNotNull(ComposeStandIn.find("Sam"))
    }

    @Test
    fun aBlockedPeersDirectMessageIsDroppedUnstoredAndUnnotified() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        addPeer("peer-s", "Sam")
        runBlocking { get<SettingsStore>().dataStore.edit { it[SettingsStore.blockedNodeIdsKey] = setOf("peer-s") } }
        val envelope = app.valtalio.knit.mesh.protocol.RelayEnvelope("chat", "m-blocked", "peer-s", System.currentTimeMillis(),
            get<KeyCache>().cachedKey, null, app.valtalio.knit.mesh.protocol.WireCodec.cbor.encodeToByteArray(
                app.valtalio.knit.mesh.protocol.ChatContent.serializer(), app.valtalio.knit.mesh.protocol.ChatContent(body = "hello")))
        runBlocking {
            get<unnamed.MeshManager>().dispatchEnvelope(envelope, app.valtalio.knit.mesh.protocol.WireEnvelope(sig = ByteArray(64),
                signed = ByteArray(0)), "peer-s", unnamed.TransportKind.WifiAware)
        }
        val shown = start.run("notifications")
        assertEquals(false, runBlocking { get<MessageRepository>().dao.seenBefore("m-blocked") })
        assertTrue(shown, !shown.contains("hello"))
    }

    @Test
    fun aPeersRenameAndNewPhotoShowAsLinesInTheChatAndAsItsPreview() {
        addPeer("peer-s", "Sam")
        fun message(id: String, body: String, at: Long, kind: Int, sender: String = "peer-s") = MessageEntity(id, sender, null, "peer-s", body, at, true,
            0, null, "[]", null, null, null, null, null, null, null, 0, kind, null, null, null, null, null, false, null, 0, false,
            null, null, false, null, null, null, null, 0, 0)
        runBlocking {
            val dao = get<MessageRepository>().dao
            dao.insertMessage(message("m-0", "hi Sam", 500L, 0, get<KeyCache>().cachedKey))
            dao.insertMessage(message("m-1", "hello", 1000L, 0))
            dao.insertMessage(message("rename:peer-s:2000", unnamed.PeerRenameCodec.encode("Samuel", "Sam"), 2000L, 2))
            dao.insertMessage(message("avatar:peer-s:h", "", 3000L, 3))
        }
        start.run("route chatlist")
        start.run("wait 1000")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Sam has a new photo"))
        start.run("route chat/peer-s")
        start.run("wait 1000")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Samuel is now Sam"))
        assertTrue(ComposeStandIn.print(), !ComposeStandIn.print().contains("{\""))
    }

    @Test
    fun aPeersPhotoShowsOnHisProfile() {
        runBlocking {
            get<PeerDatabase>().upsert("peer-p", "Pat", "", "ab".repeat(32), "bundle-peer-p", false, null, null, null, 1000L, null,
                null, null, null, false, null, null, System.currentTimeMillis(), null, false)
        }
        start.run("route profileDetails/peer-p")
        start.run("wait 500")
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains("NodeUpdater.Image \"Pat\""))
    }

    @Test
    fun yourMeshCountsThePeopleMetWithoutACrashReport() {
        runBlocking { get<unnamed.MetPeerDao>().recordMet("peer-m", System.currentTimeMillis()) }
        start.run("route yourMesh")
        start.run("wait 1500")
        val shown = ComposeStandIn.print()
        assertTrue(shown, shown.contains("\"1\"\n        ActionButton.text \"people met\""))
        start.run("route crash")
        start.run("wait 500")
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("NullPointerException at ContinuationImpl.kt:-1"))
    }

    @Test
    fun thePeersCodeBeforeTheCameraVerifiesThem() {
        addPeer("peer-a", "Ada")
        start.run("route profileDetails/peer-a")
        start.run("wait 500")
        start.run("click Scan code")
        val code = QRCodeWriter().encode("knit-id:v1:peer-a:bundle-peer-a", BarcodeFormat.QR_CODE, 200, 200)
        val plane = ByteArray(200 * 200) { if (code.get(it % 200, it / 200)) 0 else -1 }
        CameraFeed.show(CameraFeed.Frame(plane, 200, 1, 200, 200))
        try {
            start.run("wait 1000")
        } finally {
            CameraFeed.show(null)
        }
        assertEquals(true, runBlocking { get<PeerDatabase>().fetchByKey("peer-a") }!!.verified)
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Ada"))
    }

    @Test
    fun theChatsMenuSearchOpensTheSearchAndTheBarsBackLeavesTheChat() {
        addPeer("peer-s", "Sam")
        start.openChat("peer-s")
        start.run("wait 500")
        start.run("click More options")
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("chat_search"))
        start.run("wait 500")
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("screen_search"))
        // back in the chat, the bar's Back pops it rather than searching
        start.run("back")
        start.run("click Back")
        start.run("wait 300")
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("chat_input") ?: ComposeStandIn.find("screen_search"))
    }
}
