/*
 * Four suspend helpers, each forwarding its arguments to one collaborator: a feed-generation
 * restart through the controller, a membership check stored into a holder, a speech-to-text
 * request run as an "stt" job, and a ticket submission.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.CallPayload
import java.io.File

class SttTranscriber {
	/** Passes the payload's generation and the key on to the controller. */
	suspend fun runPayload(controller: CallController, invite: CallSession3, payload: CallPayload, key: String) {
		val feedGen = payload.getGen()
		controller.sendRestart(invite, feedGen, key)
	}

	suspend fun runSearch(box: BooleanHolder, service: MembershipSource, key: String) {
		// The check result overwrites box.value, so any earlier value is lost.
		box.value = service.checker.value.contains2(key)
	}

	suspend fun runTranscribe(owner: DataStore2, model: ModelFileSet, file: File, key: Pair2): Any? {
		val request = SttRequest(owner, model, file, key)
		// Returns whatever the job runner yields for the "stt" job.
		return owner.jobs.run("stt", request)
	}

	suspend fun runUpdate(owner: TicketService, text: String, keyName: String, payload: Typed): Any? {
		return owner.submit(text, keyName, payload)
	}
}
