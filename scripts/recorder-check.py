#!/usr/bin/env python3
"""Lists the alias members in stubs/ that hand on to the Compose recorder and are not Compose's UI.

The recorder (ComposeStandIn.call and field) answers for Compose's UI calls alone. A member is Compose's UI
when Compose declares its name: the names come from Compose's own libraries (scripts/compose-pom.xml), read
from their class files (classes, methods and fields; Kotlin's mangled suffixes such as `-qDBjuR0` and
`$default` dropped). Every other member that reaches the recorder is listed, by the name it hands on under.

Usage, from the project's root:  python3 scripts/recorder-check.py     (exit status 1 when it lists any)
"""
import os, re, struct, subprocess, sys, zipfile

OUT = 'target/recorder-check'


def class_names(data):
    """The names a class file declares: its own simple name, its fields and its methods."""
    n = struct.unpack('>H', data[8:10])[0]
    pool, i, k = {}, 10, 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i + 1:i + 3])[0]
            pool[k] = data[i + 3:i + 3 + ln].decode('utf-8', 'replace')
            i += 3 + ln
        elif tag in (3, 4, 9, 10, 11, 12, 17, 18):
            i += 5
        elif tag in (5, 6):
            i += 9
            k += 1
        elif tag in (7, 8, 16, 19, 20):
            i += 3
        elif tag == 15:
            i += 4
        else:
            raise ValueError('constant pool tag %d' % tag)
        k += 1
    names = set()
    i += 6
    ni = struct.unpack('>H', data[i:i + 2])[0]
    i += 2 + 2 * ni
    for _ in range(2):  # fields, then methods
        count = struct.unpack('>H', data[i:i + 2])[0]
        i += 2
        for _ in range(count):
            names.add(pool[struct.unpack('>H', data[i + 2:i + 4])[0]])
            ac = struct.unpack('>H', data[i + 6:i + 8])[0]
            i += 8
            for _ in range(ac):
                i += 6 + struct.unpack('>I', data[i + 2:i + 6])[0]
    return names


def compose_names():
    cp = os.path.join(OUT, 'cp.txt')
    if not os.path.exists(cp):
        os.makedirs(OUT, exist_ok=True)
        r = subprocess.run(['mvn', '-q', '-B', '-f', 'scripts/compose-pom.xml', 'dependency:build-classpath',
                            '-Dmdep.outputFile=' + os.path.abspath(cp)], capture_output=True, text=True)
        if r.returncode:
            sys.exit('Compose class path failed:\n' + r.stdout + r.stderr)
    names = set()
    for aar in open(cp).read().strip().split(':'):
        with zipfile.ZipFile(aar) as z:
            jar = z.read('classes.jar') if aar.endswith('.aar') else open(aar, 'rb').read()
        import io
        with zipfile.ZipFile(io.BytesIO(jar)) as j:
            for e in j.namelist():
                if not e.endswith('.class'):
                    continue
                simple = e.rsplit('/', 1)[-1][:-6]
                names.update(p for p in simple.split('$') if p)
                for m in class_names(j.read(e)):
                    m = m.split('-')[0].replace('$default', '')
                    names.add(m)
                    # a property's accessors: getFoo/setFoo stand for foo
                    g = re.match(r'^(?:get|set|is)([A-Z]\w*)$', m)
                    if g:
                        names.add(g.group(1)[0].lower() + g.group(1)[1:])
    return names


def main():
    declared = compose_names()
    member = re.compile(r'^\s*public\s+(?:static\s+)?(?:final\s+)?[\w.<>\[\], ?]+?\s+(\w+)\s*(?:\(|=)')
    hand_on = re.compile(r'ComposeStandIn\.(?:call|field)\((?:this|null|[^,]*),?\s*"([^"]+)"')
    listed = []
    for d, _, fs in os.walk('stubs'):
        for f in sorted(fs):
            if not f.endswith('.java'):
                continue
            for line in open(os.path.join(d, f), errors='replace'):
                h = hand_on.search(line)
                m = member.match(line)
                if not h or not m:
                    continue
                key = h.group(1).rsplit('.', 1)[-1].lstrip('=')  # '=name': the recorder's own Compose primitive
                if key not in declared:
                    listed.append('%s.%s\t%s' % (f[:-5], m.group(1), h.group(1)))
    for l in listed:
        print(l)
    print('%d alias members hand a call that Compose does not declare to the recorder' % len(listed), file=sys.stderr)
    sys.exit(1 if listed else 0)


if __name__ == '__main__':
    main()
